/*
 * Three names for one action. Each writes the message at debug level under the single tag below,
 * so logcat can filter every line these callers write by that one tag.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log

/**
 * A debug log line (the segmentation steps, a recycled bitmap, a missing camera stream map) under the
 * three names the callers write: android.util.Log at debug level.
 */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun print(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun report(message: String) {
        Log.d(TAG, message)
    }
}
