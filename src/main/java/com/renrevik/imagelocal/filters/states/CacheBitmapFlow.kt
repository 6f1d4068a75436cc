/*
 * Turns a stream of bitmaps into a stream of cache file paths by collecting the source through a
 * mapper that caches each bitmap.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CacheBitmapFlow(
    private val source: Flow<ImageBitmap>,
    private val state: ImageFiltersState
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(CacheBitmapMapper(collector, state))
    }
}
