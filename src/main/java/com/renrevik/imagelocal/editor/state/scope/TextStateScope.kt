/*
 * Text mode: the change methods update the string, size factor, font and colours, and gestures
 * move the text. textProcessBitmap draws the text into a copy of currentBitmap at the same spot.
 * On-screen sizes and offsets become bitmap pixels through the ratio of the bitmap width to the
 * imageIntSize width, and textCancel restores every default.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.core.content.res.ResourcesCompat

// 字体、文字颜色与背景颜色
data class TextFamilyValue(
    val fontRes: Int = textProcessFontValueList.first().fontRes,
    val color: Color = Color.White,
    val backgroundColor: Color = Color.Transparent
)

/**
 * One line of text over the image, centred and then moved by gestures. Its size on screen is a
 * tenth of the image's width times textZoom.
 */
interface TextStateScope {
    val context: Context
    var currentBitmap: Bitmap
    val imageIntSize: IntSize
    var currentText: String
    var textZoom: Float
    var textFamilyValue: TextFamilyValue
    var textTranslation: ImageTranslation

    // 屏幕上的字号（像素）
    val textDisplaySize: Float
        get() = imageIntSize.width / 10f * textZoom

    fun textZoom(zoom: Float) {
        textZoom = zoom
    }

    fun textChange(text: String) {
        currentText = text
    }

    fun textFontChange(fontRes: Int) {
        textFamilyValue = textFamilyValue.copy(fontRes = fontRes)
    }

    fun textColorChange(color: Color) {
        textFamilyValue = textFamilyValue.copy(color = color)
    }

    fun textBackgroundColorChange(color: Color) {
        textFamilyValue = textFamilyValue.copy(backgroundColor = color)
    }

    fun textTransformable(zoom: Float, rotation: Float, pan: Offset) {
        // Only pan is applied here; the text's size comes from textZoom.
        textTranslation = textTranslation.copy(offset = textTranslation.offset + pan)
    }

    fun textCancel() {
        currentText = ""
        textZoom = 1f
        textFamilyValue = TextFamilyValue()
        textTranslation = ImageTranslation()
    }

    /**
     * Draws the text, over its background colour, into a copy of the image where it is shown.
     */
    fun textProcessBitmap(): Bitmap {
        // Blank text draws nothing, so the current bitmap itself is returned, not a copy.
        if (currentText.isBlank()) return currentBitmap
        val out = currentBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val scale = currentBitmap.width / imageIntSize.width.toFloat()
        val family = textFamilyValue
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Example: a 1080 px wide display at textZoom 1.5 gives 162 px on screen; with a 2160
            // px bitmap the scale is 2 and the paint size is 324.
            textSize = textDisplaySize * scale
            color = family.color.toArgb()
            // If loading the font throws or gives null, the default typeface is used.
            typeface = runCatching { ResourcesCompat.getFont(context, family.fontRes) }.getOrNull()
                ?: Typeface.DEFAULT
        }
        val textWidth = paint.measureText(currentText)
        val metrics = paint.fontMetrics
        val centerX = out.width / 2f + textTranslation.offset.x * scale
        val centerY = out.height / 2f + textTranslation.offset.y * scale
        val canvas = Canvas(out)
        // A transparent background colour, the default, draws no box.
        if (family.backgroundColor != Color.Transparent) {
            // The box reaches a quarter of the text size beyond the text on every side.
            val padding = paint.textSize / 4f
            val background = Paint().apply { color = family.backgroundColor.toArgb() }
            canvas.drawRect(
                centerX - textWidth / 2f - padding,
                centerY + metrics.ascent / 2f - padding,
                centerX + textWidth / 2f + padding,
                centerY - metrics.ascent / 2f + metrics.descent + padding,
                background
            )
        }
        // ascent is negative, so subtracting half of ascent plus descent puts the text's vertical
        // middle on centerY; with ascent -80 and descent 20, the baseline lands 30 px below
        // centerY.
        canvas.drawText(currentText, centerX - textWidth / 2f, centerY - (metrics.ascent + metrics.descent) / 2f, paint)
        return out
    }
}
