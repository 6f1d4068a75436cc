/*
 * Copies bytes from the source channel into this holder's channel through a pooled byte array,
 * flushing after each write and reporting the running byte total. When the source is closed for
 * reading, it closes the destination with the source's close cause and stops.
 */
package com.evrimex.colors.oppo.engine

internal suspend fun ContextHolder2.copyFrom(tracker: ByteChannelSource, mapper: EngineMarker11, matrix: Long?) {
    val codec = BufferPools.byteArrays
    val collector = codec.borrow()
    try {
        // 已写出的字节总数
        var total = 0L
        while (true) {
            val detector = mapper
            val attempt = matrix

            if (tracker.isClosedForRead()) {
                val threshold = tracker.closedCause()
                StreamCloser.close(this@copyFrom.channel, threshold)
                // 源为空且正常结束时仍上报一次进度
                if (threshold == null && total == 0L) {
                    (detector as ProgressCallback).onProgress(total, attempt)
                }
                break
            }

            val result = ChannelReads.readAvailable(tracker, collector, collector.size)
            if (result > 0) {
                this@copyFrom.channel.writeBuffer().write(collector, result)
                BoxParser.flush(this@copyFrom.channel)
                total += result
                (detector as ProgressCallback).onProgress(total, attempt)
            }
        }
    } finally {
        // The borrowed array goes back to the pool even when a read, a write or the progress cast
        // throws.
        codec.recycle(collector)
    }
}
