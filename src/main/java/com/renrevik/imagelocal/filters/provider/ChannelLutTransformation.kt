/*
 * Per-channel lookup: red, green and blue each index their own 256-entry table, and alpha is kept.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.roundToInt

/**
 * 查找表（LUT）滤镜：每个通道一张 256 项的表，输入值即下标
 */
data class ChannelLutTransformation(
    val red: List<Int>,
    val green: List<Int>,
    val blue: List<Int>,
) : PixelTransformation() {

    /**
     * The lists are turned into arrays once, not per pixel.
     */
    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        val r = red.toIntArray()
        val g = green.toIntArray()
        val b = blue.toIntArray()
        return IntArray(pixels.size) { i ->
            val p = pixels[i]
            argb(alpha(p), r[red(p)], g[green(p)], b[blue(p)])
        }
    }

    companion object {
        /**
         * Builds a table from a curve on 0..1, e.g. { 1f - it } gives 255 at 0 and 0 at 255.
         */
        fun curve(f: (Float) -> Float): List<Int> =
            List(256) { (f(it / 255f) * 255f).roundToInt().coerceIn(0, 255) }

        /**
         * One curve shared by all three channels, as used for Fade, Gamma and Solarize.
         */
        fun of(f: (Float) -> Float) = curve(f).let { ChannelLutTransformation(it, it, it) }
    }
}
