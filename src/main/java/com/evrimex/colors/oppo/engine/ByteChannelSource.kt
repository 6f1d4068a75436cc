/*
 * Declares a byte source with a suspending awaitBytes, a readBuffer that returns a kotlinx.io
 * Source, and close reporting.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.io.Source

/**
 * copyFrom treats a null closedCause() as a normal end of input.
 */
interface ByteChannelSource {
    suspend fun awaitBytes(index: Int): Any
    fun cancel(exception: Throwable)
    fun readBuffer(): Source
    fun closedCause(): Throwable?
    fun isClosedForRead(): Boolean

    companion object
}
