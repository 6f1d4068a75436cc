/*
 * Two black-and-white dithers on BT.601 luminance that keep alpha: error diffusion that walks the
 * pixels row by row, and an ordered 4x4 threshold map that treats each pixel on its own.
 */
package com.renrevik.imagelocal.filters.provider

/**
 * Floyd–Steinberg 误差扩散抖动：按亮度输出黑白两色
 */
class FloydSteinbergDitheringTransformation : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray {
        // Luminance is kept as a float, so spread error, which may push a value outside 0..255,
        // adds up before thresholding.
        val light = FloatArray(pixels.size) { luminance(pixels[it]) }
        val output = IntArray(pixels.size)
        // Row-major order matters, because error only goes to pixels not yet visited.
        for (y in 0 until height) {
            for (x in 0 until width) {
                val i = y * width + x
                val value = if (light[i] < 128f) 0 else 255
                val error = light[i] - value
                // The error goes right 7/16, down-left 3/16, down 5/16 and down-right 1/16
                if (x + 1 < width) light[i + 1] += error * 7 / 16
                if (y + 1 < height) {
                    if (x > 0) light[i + width - 1] += error * 3 / 16
                    light[i + width] += error * 5 / 16
                    if (x + 1 < width) light[i + width + 1] += error * 1 / 16
                }
                output[i] = argb(alpha(pixels[i]), value, value, value)
            }
        }
        return output
    }

    override fun toString() = "FloydSteinbergDitheringTransformation"
}

/**
 * 有序抖动（4x4 Bayer 矩阵）：按亮度输出黑白两色
 */
class BayerDitheringTransformation : PixelTransformation() {

    override fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray =
        IntArray(pixels.size) { i ->
            val threshold = (BAYER[(i / width) % 4 * 4 + i % width % 4] + 0.5f) * 16f
            val value = if (luminance(pixels[i]) < threshold) 0 else 255
            argb(alpha(pixels[i]), value, value, value)
        }

    override fun toString() = "BayerDitheringTransformation"

    private companion object {
        val BAYER = intArrayOf(0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5)
    }
}
