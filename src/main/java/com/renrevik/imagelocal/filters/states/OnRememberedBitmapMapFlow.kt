/*
 * Maps a Flow<Size> to a Flow<ImageBitmap> lazily. Nothing runs until collect, which subscribes to
 * the source flow and lets OnRememberedBitmapMapCollector decode one bitmap per incoming size.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnRememberedBitmapMapFlow(
    private val flow: Flow<Size>,
    private val state: ImageFiltersState
) : Flow<ImageBitmap> {

    override suspend fun collect(
        collector: FlowCollector<ImageBitmap>
    ) {
        flow.collect(
            OnRememberedBitmapMapCollector(
                collector = collector,
                state = state
            )
        )
    }

}
