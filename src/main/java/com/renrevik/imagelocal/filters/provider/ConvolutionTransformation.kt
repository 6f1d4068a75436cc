/*
 * Applies a 3x3 kernel to the red, green and blue of every pixel and keeps its alpha.
 */
package com.renrevik.imagelocal.filters.provider

import kotlin.math.roundToInt

/**
 * 3x3 卷积，边缘像素取最近的图内像素；结果再加上偏移
 */
data class ConvolutionTransformation(val kernel: List<Float>, val offset: Float) : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        val k = kernel.toFloatArray()
        return IntArray(pixels.size) { i ->
            val x = i % width
            val y = i / width
            // Sums start at the offset, so with a kernel that sums to 0, as Emboss's does, flat
            // areas land on the offset.
            var r = offset
            var g = offset
            var b = offset
            for (dy in -1..1) {
                for (dx in -1..1) {
                    val p = pixels[(y + dy).coerceIn(0, height - 1) * width + (x + dx).coerceIn(0, width - 1)]
                    val w = k[(dy + 1) * 3 + dx + 1]
                    r += w * red(p)
                    g += w * green(p)
                    b += w * blue(p)
                }
            }
            // Out-of-range sums are clamped by argb.
            argb(alpha(pixels[i]), r.roundToInt(), g.roundToInt(), b.roundToInt())
        }
    }
}
