/*
 * Box blur over ARGB pixels: each pass averages a sliding window along every row, then along every
 * column unless the blur is horizontal only, switching between two buffers.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 盒式模糊：半径为短边乘以 radiusFraction（至少 1 像素）。三遍近似高斯模糊；只横向时为运动模糊
 */
data class BoxBlurTransformation(
    val radiusFraction: Float,
    val passes: Int,
    val horizontalOnly: Boolean,
) : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        // A fraction of 0.02 on a 1000x800 image gives 16 px; a fraction that rounds to 0 still
        // blurs by 1.
        val radius = max(1, (radiusFraction * minOf(width, height)).roundToInt())
        var src = pixels.copyOf()
        var dst = IntArray(pixels.size)
        repeat(passes) {
            for (y in 0 until height) blurLine(src, dst, y * width, 1, width, radius)
            if (!horizontalOnly) {
                src = dst.also { dst = src }
                for (x in 0 until width) blurLine(src, dst, x, width, height, radius)
            }
            // Swapping after each direction keeps the newest result in src, which is why src is
            // returned.
            src = dst.also { dst = src }
        }
        return src
    }

    /**
     * Averages a window of 2 * radius + 1 pixels along one row or column, sliding it one pixel at
     * a time. Positions outside the line repeat its end pixels.
     */
    private fun blurLine(src: IntArray, dst: IntArray, start: Int, step: Int, count: Int, radius: Int) {
        fun at(j: Int) = src[start + j.coerceIn(0, count - 1) * step]
        val n = 2 * radius + 1
        var r = 0
        var g = 0
        var b = 0
        for (k in -radius..radius) {
            val p = at(k)
            r += red(p)
            g += green(p)
            b += blue(p)
        }
        for (j in 0 until count) {
            // Rounds to nearest through (r + n/2) / n. Alpha is the centre pixel's, not averaged.
            dst[start + j * step] = argb(alpha(at(j)), (r + n / 2) / n, (g + n / 2) / n, (b + n / 2) / n)
            // Subtracting the pixel that leaves the window and adding the next one keeps each
            // step's cost the same whatever the radius.
            val leaving = at(j - radius)
            val entering = at(j + radius + 1)
            r += red(entering) - red(leaving)
            g += green(entering) - green(leaving)
            b += blue(entering) - blue(leaving)
        }
    }
}
