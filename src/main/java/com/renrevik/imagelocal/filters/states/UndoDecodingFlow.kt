package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of cached file paths to decoded images.
 */
internal class UndoDecodingFlow(private val source: Flow<String>) : Flow<ImageBitmap> {
    /**
     * Decoding is lazy: each path is decoded only when collected, one image per path, in source
     * order.
     */
    override suspend fun collect(collector: FlowCollector<ImageBitmap>) {
        source.collect(UndoDecodingCollector(collector))
    }
}
