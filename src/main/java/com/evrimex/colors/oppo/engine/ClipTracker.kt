package com.evrimex.colors.oppo.engine

/**
 * Clip entry access in continuation-passing form; both results come back as Any?.
 */
interface ClipTracker {
    fun getClipEntry(continuation: TaskContinuation): Any?

    fun setClipEntry(table: ClipTable, continuation: TaskContinuation): Any?
}
