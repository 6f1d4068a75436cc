/*
 * A flow of filtered images built on a flow of bitmaps: collecting it collects the upstream and
 * routes each bitmap through ImageFiltersStateUpdateFilterCollector with the given state and
 * filter.
 */
package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap

import androidx.compose.ui.graphics.ImageBitmap

import com.renrevik.imagelocal.filters.model.UiFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 应用 [UiFilter] 处理效果
 */
private class ImageFiltersStateUpdateFilterMapFlow(
    private val upstream: Flow<Bitmap>,
    private val state: ImageFiltersState,
    private val filter: UiFilter<*>
) : Flow<ImageBitmap> {

    /**
     * Nothing runs until collect is called, and each collection starts the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<ImageBitmap>) {
        upstream.collect(
            ImageFiltersStateUpdateFilterCollector(
                collector,
                state,
                filter
            )
        )
    }

}
