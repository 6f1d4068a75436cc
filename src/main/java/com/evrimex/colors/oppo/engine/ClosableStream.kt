/*
 * A closeable byte source that reads into a SourceBuffer and exposes its okio Timeout.
 */
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import okio.Timeout

interface ClosableStream : Closeable {
    fun read(sink: SourceBuffer, byteCount: Long): Long

    fun deadline(): Timeout
}
