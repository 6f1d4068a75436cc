/*
 * Error logging that takes its tag from LogTag, so implementers must be LogTag; log only builds
 * its message when ERROR is loggable.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log

interface TaggedLogger {
    fun logError(s: String) {
        Log.e((this as LogTag).tag, s, null)
    }

    fun log(e: Throwable? = null, message: (() -> Any?)? = null) {
        val tag = (this as LogTag).tag
        if (Log.isLoggable(tag, Log.ERROR)) {
            e?.let { Log.e(tag, it.stackTraceToString()) }
            // A missing lambda or null result logs an empty string.
            Log.e(tag, message?.invoke()?.toString() ?: "") } }
}
