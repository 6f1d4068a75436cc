/*
 * Darkens each pixel by its squared distance from the image centre and keeps its alpha, so a
 * corner pixel is scaled by 1 - strength and the centre pixel is left as it is.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.roundToInt

/**
 * 暗角：按到中心的距离压暗，角上乘以 1 - strength，中心不变
 */
data class VignetteTransformation(val strength: Float) : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        // The centre falls on pixel centres: width 5 gives cx 2, the middle column, and max is the
        // squared distance of a corner pixel.
        val cx = (width - 1) / 2f
        val cy = (height - 1) / 2f
        val max = cx * cx + cy * cy
        return IntArray(pixels.size) { i ->
            val dx = i % width - cx
            val dy = i / width - cy
            // The squared distance share: 0 at the centre, 1 in the corners
            val factor = 1f - strength * if (max == 0f) 0f else (dx * dx + dy * dy) / max
            val p = pixels[i]
            argb(
                alpha(p),
                (red(p) * factor).roundToInt(),
                (green(p) * factor).roundToInt(),
                (blue(p) * factor).roundToInt(),
            )
        }
    }
}
