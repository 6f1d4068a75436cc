/*
 * A static wrapper that writes one warning-level line to the Android log; the class cannot be
 * instantiated.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

/** A warning to the Android log, tag first, as the player and parser copies write it. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
