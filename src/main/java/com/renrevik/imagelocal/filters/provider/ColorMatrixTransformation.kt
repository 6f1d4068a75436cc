/*
 * Applies a 4x5 colour matrix to each ARGB pixel; the second constructor takes Android's
 * ColorMatrix array.
 */
package com.renrevik.imagelocal.filters.provider

import android.graphics.ColorMatrix

import kotlin.math.roundToInt

/**
 * Android [ColorMatrix] 滤镜。矩阵为 4x5，行依次算出 R、G、B、A，第五列为 0 到 255 的偏移
 */
data class ColorMatrixTransformation(val matrix: List<Float>) : PixelTransformation() {

    constructor(colorMatrix: ColorMatrix) : this(colorMatrix.array.toList())

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        val m = matrix.toFloatArray()
        return IntArray(pixels.size) { i ->
            val p = pixels[i]
            val r = red(p)
            val g = green(p)
            val b = blue(p)
            val a = alpha(p)
            // Row k starts at index k, so 0, 5, 10 and 15 give red, green, blue and alpha. Alpha
            // is clamped here, and the colours are clamped inside argb.
            fun row(k: Int) = (m[k] * r + m[k + 1] * g + m[k + 2] * b + m[k + 3] * a + m[k + 4]).roundToInt()
            argb(row(15).coerceIn(0, 255), row(0), row(5), row(10))
        }
    }
}
