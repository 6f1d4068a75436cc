/*
 * Writes info-level messages under a fixed tag and builds each message lazily. The supplier runs
 * only when the tag is loggable at that level, and a null value or a null toString result is
 * written as "null".
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

public final class DebugLogger implements TaggedLogger {
    public static final Empty Companion = new Empty();
    public final String tag;

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public final void log(Supplier2 supplier) {
        String tag = this.tag;
        if (Log.isLoggable(tag, 4)) {
            Object value = supplier.invoke();
            String message;
            if (value == null || (message = value.toString()) == null) {
                message = "null";
            }
            Log.i(tag, message);
        }
    }
}
