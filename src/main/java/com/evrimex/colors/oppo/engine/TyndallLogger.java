/*
 * Writes an info-level message under the TyndallViewModel tag; a Throwable from Log.i is caught
 * and wrapped as a failure result instead of propagating.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;
import kotlin.ResultKt;

public final class TyndallLogger {
    public static void info(String message) {
        Object result;
        try {
            result = Log.i("TyndallViewModel", message);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Falls back to stdout when android.util.Log cannot be used.
        if (Results.exceptionOrNull(result) != null) {
            String line = "[TyndallViewModel][I] ".concat(message);
            System.out.println((Object) line);
        }
    }
}
