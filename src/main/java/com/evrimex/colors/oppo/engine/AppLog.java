/*
 * Each method hands its arguments to media3's Log unchanged, so the log level and the formatting
 * of the throwable follow that class's settings.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Log;

/** media3's Log as the player, audio and renderer code calls it: warn is Log.w, error is Log.e. */
public final class AppLog {
    private AppLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The throwable overload keeps the stack trace with the warning.
     */
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
