/*
 * Logs an error message and its throwable under a fixed tag through android.util.Log. If that call
 * throws, it prints the tagged message and the stack trace to standard output instead.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import android.util.Log;

public final class ErrorLogger {

    // Falls back to stdout when android.util.Log cannot be used
    public static void logError(String input, Throwable throwable) {
        Object result;
        try {
            result = Log.e("TextReplaceViewModel", input, throwable);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        if (ResultExceptions.exceptionOrNull(result) != null) {
            System.out.println("[TextReplaceViewModel][E] ".concat(input));
            throwable.printStackTrace();
        }
    }
}
