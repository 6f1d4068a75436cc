/*
 * Swaps the argument order for Log.isLoggable; isLoggable and isEnabled are identical and both
 * return what Log.isLoggable(tag, level) returns.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

/** Android's Log.isLoggable for the camera pipeline's callers, which pass the level first, then the tag. */
public final class LogGate {
    private LogGate() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
