/*
 * Caches each incoming bitmap and passes its cache path downstream, storing the bitmap on the
 * state before the write.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

import com.renrevik.imagebasic.extension.cacheBitmap

import kotlinx.coroutines.flow.FlowCollector

class CacheBitmapMapper(
    private val collector: FlowCollector<String>,
    private val state: ImageFiltersState
) : FlowCollector<ImageBitmap> {
    override suspend fun emit(value: ImageBitmap) {
        // Set before caching, so the state already holds the new bitmap even if the cache write
        // throws.
        state.imageBitmap = value
        val cachePath = state.context.cacheBitmap(value.asAndroidBitmap())
        collector.emit(value = cachePath)
    }
}
