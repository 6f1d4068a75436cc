/*
 * Writes error messages under the fixed tag "PopoutGridViewModel" through android.util.Log. When
 * the Log call throws, the message is printed to standard output with the same tag and an E
 * marker, followed by the given throwable's stack trace.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import android.util.Log;

public final class PopoutLogger {
    public static void logError(String message, Throwable throwable) {
        Object outcome;
        try {
            // Any Throwable from Log.e is caught and turned into a failure result, so a logging
            // problem does not reach the caller.
            outcome = Log.e("PopoutGridViewModel", message, throwable);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // Falls back to standard output when android.util.Log cannot be used
        if (ResultExceptions.exceptionOrNull(outcome) != null) {
            String line = "[PopoutGridViewModel][E] ".concat(message);
            System.out.println(line);
            // The stack trace printed is the caller's throwable, not the one caught from Log.e.
            throwable.printStackTrace();
        }
    }
}
