/*
 * Writes info and error messages under the tag "AtmosphereViewModel". Any Throwable thrown by Log
 * is turned into a Kotlin failure value, and exceptionOrNull then chooses between success and the
 * stdout path.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;
import kotlin.ResultKt;

// Falls back to standard output when logging through android.util.Log fails.
public final class AtmosphereLogger {
    public static void info(String message) {
        Object result;
        try {
            result = Log.i("AtmosphereViewModel", message);
        }
        catch(Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if(ResultExceptions.exceptionOrNull(result) != null) {
            System.out.println("[AtmosphereViewModel][I] ".concat(message));
        }
    }

    public static void error(String message, Throwable throwable) {
        Object result;
        try {
            result = Log.e("AtmosphereViewModel", message, throwable);
        }
        catch(Throwable logFailure) {
            result = ResultKt.createFailure(logFailure);
        }
        if(ResultExceptions.exceptionOrNull(result) != null) {
            System.out.println("[AtmosphereViewModel][E] ".concat(message));
            // The stack trace of the logged throwable is printed only on the fallback path. On
            // success, Log.e already receives it.
            throwable.printStackTrace();
        }
    }
}
