/*
 * Saves each incoming bitmap through the context's download helper and emits the uri it returns,
 * so downstream sees one uri per bitmap.
 */
package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap
import android.net.Uri

import com.renrevik.imagebasic.extension.downloadImage

import kotlinx.coroutines.flow.FlowCollector

class DownloadBitmapMapper(
    private val collector: FlowCollector<Uri>,
    private val state: ImageFiltersState
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val uri = state.context.downloadImage(value)
        collector.emit(value = uri)
    }
}
