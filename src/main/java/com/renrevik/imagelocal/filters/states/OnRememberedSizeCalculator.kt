/*
 * Computes the largest size with the bitmap's aspect ratio that fits inside an outer size.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.math.min

class OnRememberedSizeCalculator {

    suspend operator fun invoke(
        imageBitmap: ImageBitmap,
        outerSize: Size
    ): Size {
        // Fit the bitmap into the outer size keeping its aspect ratio
        val scale = min(
            outerSize.width / imageBitmap.width,
            outerSize.height / imageBitmap.height
        )
        // For example, an 800x600 bitmap in a 400x400 area gives ratios of 0.5 and about 0.667, so
        // the result is 400x300. The scale may exceed 1, so small bitmaps are enlarged.
        return Size(
            imageBitmap.width * scale,
            imageBitmap.height * scale
        )
    }

}
