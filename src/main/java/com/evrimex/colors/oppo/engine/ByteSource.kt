/*
 * Declares a byte input that also tracks timestamps; tryEnsure reports a shortfall as false, while
 * ensure and readByte throw EOFException.
 */
package com.evrimex.colors.oppo.engine

import java.io.EOFException
import kotlinx.io.Buffer

interface ByteSource : TimestampTracker {
    fun isExhausted(): Boolean

    fun currentBlock(): Buffer

    fun tryEnsure(size: Long): Boolean

    @Throws(EOFException::class)
    fun ensure(minSize: Long)

    @Throws(EOFException::class)
    fun readByte(): Byte

    fun read(count: Int, offset: Int, destination: ByteArray): Int
}
