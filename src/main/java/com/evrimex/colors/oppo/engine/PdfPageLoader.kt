/*
 * Depending on its mode byte, this sink either opens a content Uri as a PdfRenderer or records
 * each page's width-to-height ratio, then passes the result downstream.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.pdf.PdfRenderer
import android.net.Uri

class PdfPageLoader(
    val downstream: ValueSink<Any?>,
    val loader: PdfPageLoader2,
    val mode: Byte,
) : ValueSink<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 opens the document, any other mode measures its pages.
        when (mode) {
            0.toByte() -> {
                value as Uri
                val fd = loader.context.contentResolver.openFileDescriptor(value, "r")
                // If the resolver returns no descriptor, null is emitted downstream instead of a
                // renderer.
                downstream.emit(fd?.let { PdfRenderer(it) })
            }
            else -> {
                value as PdfRenderer
                val lock = loader.lock
                // The ratios are added under the loader's lock, which is released in finally even
                // if openPage throws.
                lock.acquire()
                try {
                    repeat(value.pageCount) { index ->
                        val page = value.openPage(index)
                        // Each page adds one ratio in page order, so a 600 by 800 page gives 0.75.
                        loader.aspectRatios.add(page.width.toFloat() / page.height.toFloat())
                        page.close()
                    }
                } finally {
                    lock.release(null)
                }
                downstream.emit(value)
            }
        }
    }
}
