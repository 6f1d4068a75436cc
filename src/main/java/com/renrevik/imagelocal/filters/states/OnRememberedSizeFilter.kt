/*
 * Wraps a Flow<Size> so each collection forwards sizes through OnRememberedSizeFilterCollector.
 * That collector passes a size on only while state.imageBitmap is null and the size is not zero.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnRememberedSizeFilter(
    private val flow: Flow<Size>,
    private val state: ImageFiltersState
) : Flow<Size> {

    override suspend fun collect(
        collector: FlowCollector<Size>
    ) {
        flow.collect(
            OnRememberedSizeFilterCollector(
                collector = collector,
                state = state
            )
        )

    }

}
