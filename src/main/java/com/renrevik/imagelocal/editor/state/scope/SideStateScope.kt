/*
 * Border mode: picking a colour or changing the width stores the choice and recomputes sideBitmap
 * through launchPreview. sideProcessBitmap pads currentBitmap with the picked colour using
 * sidePixels. sideIndex indexes sideColorList, with -1 for no border.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.min
import kotlin.math.roundToInt

// 边框颜色
val sideColorList: List<Color> = listOf(
    Color.White,
    Color.Black,
    Color(0xFFF44336),
    Color(0xFFFFEB3B),
    Color(0xFF4CAF50),
    Color(0xFF2196F3),
)

/**
 * A border around the image: the image grows by the border on every side. The width is a fraction
 * of the shorter side.
 */
interface SideStateScope {
    var currentBitmap: Bitmap
    var sideBitmap: Bitmap // 边框预览
    var sideIndex: Int // -1 表示未选
    // Fraction of the image's shorter side used as the border width; sideCancel resets it to 0.05.
    var sideWidth: Float

    fun launchPreview(block: () -> Unit)

    fun sidePick(index: Int) {
        sideIndex = index
        launchPreview { sideBitmap = sideProcessBitmap() }
    }

    fun sideChangeWidth(width: Float) {
        sideWidth = width
        launchPreview { sideBitmap = sideProcessBitmap() }
    }

    fun sideCancel() {
        sideIndex = -1
        sideWidth = 0.05f
    }

    fun sideProcessBitmap(): Bitmap {
        // With no colour picked, the current bitmap itself is returned, not a copy.
        if (sideIndex == -1) return currentBitmap
        return sidePixels(currentBitmap, sideColorList[sideIndex], sideWidth)
    }
}

/**
 * For a 100x50 source and 0.1 the border is 5 px, giving 110x60.
 */
fun sidePixels(source: Bitmap, color: Color, fraction: Float): Bitmap {
    val border = (min(source.width, source.height) * fraction).roundToInt()
    val width = source.width + border * 2
    val height = source.height + border * 2
    // Every pixel starts as the border colour. The source rows are then copied over the middle,
    // each starting border pixels in, so only the frame keeps the colour.
    val pixels = IntArray(width * height) { color.toArgb() }
    val sourcePixels = IntArray(source.width * source.height)
    source.getPixels(sourcePixels, 0, source.width, 0, 0, source.width, source.height)
    for (y in 0 until source.height) {
        System.arraycopy(sourcePixels, y * source.width, pixels, (y + border) * width + border, source.width)
    }
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, width, 0, 0, width, height)
    return out
}
