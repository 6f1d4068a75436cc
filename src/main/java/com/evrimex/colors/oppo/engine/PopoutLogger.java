package com.evrimex.colors.oppo.engine;

import android.util.Log;

public final class PopoutLogger {
    public static void logError(String message, Throwable throwable) {
        Object outcome;
        try {
            // Any throwable from Log.e is captured as a ResultFailure instead of propagating.
            outcome = Log.e("PopoutGridViewModel", message, throwable);
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        // Falls back to standard output when android.util.Log cannot be used
        if (ResultSupport.exceptionOrNull(outcome) != null) {
            // In this fallback, a null message or throwable throws NullPointerException.
            String line = "[PopoutGridViewModel][E] ".concat(message);
            System.out.println(line);
            throwable.printStackTrace();
        }
    }
}
