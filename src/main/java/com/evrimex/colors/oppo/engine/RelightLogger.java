/*
 * Writes info and error messages under the RelightViewModel tag through android.util.Log, and
 * prints a prefixed line to standard output when that call throws.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;
import kotlin.ResultKt;

public final class RelightLogger {

    // Falls back to standard output when logging through android.util.Log fails.
    public static void info(String msg) {
        Object result;
        try {
            result = Log.i("RelightViewModel", msg);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // The throw is captured as a Result failure and then checked, so a successful Log call
        // prints nothing further.
        Throwable failure = ResultExceptions.exceptionOrNull(result);
        if(failure != null) {
            String s = "[RelightViewModel][I] ".concat(msg);
            System.out.println(s);
        }
    }

    public static void error(String msg, Throwable throwable) {
        Object result;
        try {
            result = Log.e("RelightViewModel", msg, throwable);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        Throwable failure = ResultExceptions.exceptionOrNull(result);
        if(failure != null) {
            String s = "[RelightViewModel][E] ".concat(msg);
            System.out.println(s);
            // In the fallback path the error also prints the supplied throwable's stack trace when
            // one is given.
            if(throwable != null) {
                throwable.printStackTrace();
            }
        }
    }
}
