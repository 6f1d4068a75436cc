/*
 * Replaces each square block of the image with the block's average ARGB colour and writes into a
 * new array, leaving the input as it was. In circle mode a pixel keeps the average only when its
 * centre lies in the circle inscribed in the full-size block, and is opaque black otherwise.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 像素化：每块填入块内平均色，块边长为长边乘以 blockFraction（至少 2 像素）。
 * 圆点时只有块内切圆填色，其余为黑色
 */
data class PixelationTransformation(val blockFraction: Float, val circles: Boolean) : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        // A 1000x800 image with blockFraction 0.05 gives 50-pixel blocks, and the floor of 2 stops
        // tiny fractions from making 1-pixel blocks.
        val block = max(2, (blockFraction * max(width, height)).roundToInt())
        val output = IntArray(pixels.size)
        val radius = block / 2f
        for (top in 0 until height step block) {
            for (left in 0 until width step block) {
                // Blocks on the right and bottom edges are clipped to the image, so n is never 0
                // and these blocks average only their real pixels.
                val bottom = minOf(top + block, height)
                val right = minOf(left + block, width)
                // Long sums keep a large block's totals from overflowing.
                var a = 0L
                var r = 0L
                var g = 0L
                var b = 0L
                for (y in top until bottom) for (x in left until right) {
                    val p = pixels[y * width + x]
                    a += alpha(p)
                    r += red(p)
                    g += green(p)
                    b += blue(p)
                }
                val n = (bottom - top) * (right - left)
                // Integer division rounds each channel down.
                val average = argb((a / n).toInt(), (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
                for (y in top until bottom) for (x in left until right) {
                    // The circle is centred on the full block, so a clipped edge block shows only
                    // part of it.
                    val dx = x + 0.5f - (left + radius)
                    val dy = y + 0.5f - (top + radius)
                    val inside = !circles || dx * dx + dy * dy <= radius * radius
                    output[y * width + x] = if (inside) average else BLACK
                }
            }
        }
        return output
    }

    private companion object {
        const val BLACK = 0xFF000000.toInt()
    }
}
