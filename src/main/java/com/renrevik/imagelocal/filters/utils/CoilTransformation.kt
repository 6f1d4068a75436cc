/*
 * Wraps this project's bitmap Transformation as a coil Transformation, so coil can run a filter
 * and cache its result by key.
 */
package com.renrevik.imagelocal.filters.utils

import android.graphics.Bitmap

import com.renrevik.imagelocal.filters.basic.IntegerSize
import com.renrevik.imagelocal.filters.basic.Transformation

import coil3.size.Size

/**
 * 转换为 coil 的 Transformation
 *
 * The cache key is the transformation's toString: the filters are data classes (or name
 * themselves), so it tells the kind and its values. The filter runs at the input's own size; coil's
 * size may be ORIGINAL, which has no pixel values.
 */
fun Transformation<Bitmap>.toCoil(): coil3.transform.Transformation {
    // It is kept under its own name because inside the object below, this refers to the coil
    // transformation.
    val transformation = this
    return object : coil3.transform.Transformation() {
        override val cacheKey: String = transformation.toString()

        override suspend fun transform(input: Bitmap, size: Size): Bitmap =
            transformation.transform(input, IntegerSize(input.width, input.height))
    }
}
