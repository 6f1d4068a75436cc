/*
 * Decodes an image source into a bitmap while holding a pool buffer: the buffer is acquired first,
 * decoding runs inside closeable.use, and the finally block releases the buffer even when decoding
 * throws.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.ImageDecoder

class BitmapDecodeTask(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val configLoader: ConfigLoader,
    val bufferPool: BufferPool
) : ImageSourceDecoder {
    override suspend fun decode(): DecodeOutcome {
        // 获取缓冲区资源
        bufferPool.acquire()
        return try {
            closeable.use {
                // flag.value is read only after decodeBitmap returns, so whatever the header
                // listener stores during decoding is what DecodeOutcome reports.
                val flag = FlagBox()
                // 基础解码
                val base = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, flag))
                DecodeOutcome(BitmapWrapper(base), flag.value)
            }
        } finally {
            // 无论成功与否都回收缓冲区资源
            bufferPool.release()
        }
    }
}
