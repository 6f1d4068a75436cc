/*
 * Reads and writes a clipboard ClipEntry, each call taking the caller's continuation and returning
 * Any?.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.platform.ClipEntry
import kotlin.coroutines.Continuation

interface ClipTracker {
    fun getClipEntry(continuation: Continuation<Any?>): Any?

    fun setClipEntry(table: ClipEntry, continuation: Continuation<Any?>): Any?
}
