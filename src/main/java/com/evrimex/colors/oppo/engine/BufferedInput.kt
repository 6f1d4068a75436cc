/*
 * Declares a byte source that is also a ReadableByteChannel, adding buffer access, lookahead
 * requests, byte search and comparison, and stream and peek views.
 */
package com.evrimex.colors.oppo.engine

import java.io.InputStream
import java.nio.channels.ReadableByteChannel

interface BufferedInput : ByteSource, ReadableByteChannel {
    fun buffer(): DataBuffer
    fun request(byteCount: Long): Boolean
    fun indexOf(fromIndex: Long, bytes: ByteSequence): Long
    fun rangeEquals(offset: Long, bytes: ByteSequence): Boolean
    fun inputStream(): InputStream
    fun peek(): PeekSource
}
