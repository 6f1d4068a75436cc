/*
 * A writable sink that takes byte counts from a Buffer, with flush, close and an okio Timeout.
 */
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import java.io.Flushable
import okio.Timeout

interface BufferedWriterSink : Closeable, Flushable {
    fun timeout(): Timeout
    override fun close()
    override fun flush()
    fun write(buffer: Buffer, byteCount: Long)
}
