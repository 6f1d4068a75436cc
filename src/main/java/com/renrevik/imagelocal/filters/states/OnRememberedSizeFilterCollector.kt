package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.FlowCollector

class OnRememberedSizeFilterCollector(
    private val collector: FlowCollector<Size>,
    private val state: ImageFiltersState
): FlowCollector<Size> {

    /**
     * Drops Size.Zero, which would give a zero scale, and every size once an image is loaded.
     */
    override suspend fun emit(
        value: Size
    ) {
        // Only pass on a real size while no image has been loaded yet
        if (state.imageBitmap == null && value != Size.Zero) {
            collector.emit(value)
        }
    }

}
