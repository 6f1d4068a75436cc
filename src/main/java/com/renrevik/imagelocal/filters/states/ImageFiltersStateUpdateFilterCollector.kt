/*
 * A flow collector that runs each incoming Android bitmap through the state's filter provider and
 * passes the result downstream as an ImageBitmap.
 */
package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import com.renrevik.imagelocal.filters.basic.IntegerSize
import com.renrevik.imagelocal.filters.model.UiFilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集处理滤镜
 */
internal class ImageFiltersStateUpdateFilterCollector(
    private val collector: FlowCollector<ImageBitmap>,
    private val state: ImageFiltersState,
    private val filter: UiFilter<*>
) : FlowCollector<Bitmap> {

    /**
     * Each bitmap is transformed at its own width and height, as the transform extension in
     * ImageFiltersState does, and results go downstream in the order they arrive.
     */
    override suspend fun emit(value: Bitmap) {
        // 转换
        val transformation = state.filterProvider.filterToTransformation(filter)
        // 转换成图片
        val bitmap = transformation.transform(value, IntegerSize(value.width, value.height))
        collector.emit(bitmap.asImageBitmap())
    }

}
