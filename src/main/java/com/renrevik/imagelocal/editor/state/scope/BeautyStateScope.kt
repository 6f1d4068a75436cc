/*
 * Smooths currentBitmap into beautyBitmap by blending each pixel with a box-blurred copy at
 * strength beautyLevel. Every level change starts a new preview through launchPreview. A level of
 * 0 returns currentBitmap itself without copying. smoothPixels blurs each RGB channel separately,
 * rows then columns, and keeps source alpha.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import kotlin.math.roundToInt

/**
 * Skin smoothing: each pixel moves towards the mean of its 5x5 neighbourhood by beautyLevel.
 */
interface BeautyStateScope {
    var currentBitmap: Bitmap
    var beautyBitmap: Bitmap // 美颜预览
    var beautyLevel: Float

    fun launchPreview(block: () -> Unit)

    fun beautyChangeLevel(level: Float) {
        beautyLevel = level
        launchPreview { beautyBitmap = beautyProcessBitmap() }
    }

    fun beautyCancel() {
        // Resets the level only; beautyBitmap keeps its last preview.
        beautyLevel = 0f
    }

    fun beautyProcessBitmap(): Bitmap {
        if (beautyLevel == 0f) return currentBitmap
        return smoothPixels(currentBitmap, beautyLevel)
    }
}

fun smoothPixels(source: Bitmap, level: Float, radius: Int = 2): Bitmap {
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    // Box blur in two passes, rows then columns, one channel at a time.
    val blurred = IntArray(pixels.size)
    val channels = Array(3) { channel -> IntArray(pixels.size) { (pixels[it] shr (16 - channel * 8)) and 0xFF } }
    val temp = IntArray(pixels.size)
    channels.forEachIndexed { channel, values ->
        for (y in 0 until height) for (x in 0 until width) {
            var sum = 0
            var count = 0
            // Neighbours past the edge are skipped and count shrinks with them, so at x = 0 with
            // radius 2 only three pixels are averaged. Integer division truncates the mean.
            for (d in -radius..radius) {
                val xx = x + d
                if (xx in 0 until width) { sum += values[y * width + xx]; count++ }
            }
            temp[y * width + x] = sum / count
        }
        for (y in 0 until height) for (x in 0 until width) {
            var sum = 0
            var count = 0
            for (d in -radius..radius) {
                val yy = y + d
                if (yy in 0 until height) { sum += temp[yy * width + x]; count++ }
            }
            val i = y * width + x
            // Level 1 takes the blurred value and 0.5 stops halfway: 100 with a mean of 140
            // becomes 120.
            val value = (values[i] + (sum / count - values[i]) * level).roundToInt().coerceIn(0, 255)
            // blurred starts at zero, and each channel ORs its byte in at its own shift of 16, 8
            // or 0.
            blurred[i] = blurred[i] or (value shl (16 - channel * 8))
        }
    }
    for (i in pixels.indices) {
        pixels[i] = (pixels[i] and 0xFF000000.toInt()) or blurred[i]
    }
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, width, 0, 0, width, height)
    return out
}
