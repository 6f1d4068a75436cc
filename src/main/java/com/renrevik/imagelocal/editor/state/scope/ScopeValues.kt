/*
 * Shared values for the editor's modes: a logger, a rounding conversion from Offset to IntOffset,
 * the move, zoom and rotation record that gestures build up, and the colour and font lists that
 * the text and cut-out menus index into.
 */
package com.renrevik.imagelocal.editor.state.scope

import androidx.annotation.FontRes
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import com.evrimex.colors.R
import com.renrevik.logger.Logger
import com.renrevik.logger.RenrevikLogger
import kotlin.math.roundToInt

val editorLogger: Logger = RenrevikLogger.logger {}

/**
 * Each coordinate is rounded to the nearest integer, so Offset(2.5f, -1.4f) becomes IntOffset(3,
 * -1).
 */
fun Offset.toIntOffset(): IntOffset = IntOffset(x.roundToInt(), y.roundToInt())

/**
 * Move, zoom and rotation of a layer drawn over the image, in on-screen pixels and degrees.
 */
data class ImageTranslation(
    val zoom: Float = 1f,
    val angle: Float = 0f,
    val offset: Offset = Offset.Zero
)

// 文字与背景颜色，黑色同时表示“无”背景
val textProcessColorList: List<Color> = listOf(
    Color.Black,
    Color.White,
    Color(0xFFF44336),
    Color(0xFFFF9800),
    Color(0xFFFFEB3B),
    Color(0xFF4CAF50),
    Color(0xFF2196F3),
    Color(0xFF3F51B5),
    Color(0xFF9C27B0),
    Color(0xFFE91E63),
    Color(0xFF795548),
    Color(0xFF9E9E9E),
)

/**
 * Pairs a name with a font resource id; TextFamilyValue takes the first entry's id as its default
 * font.
 */
data class TextProcessFontValue(val name: String, @FontRes val fontRes: Int)

val textProcessFontValueList: List<TextProcessFontValue> = listOf(
    TextProcessFontValue("细体", R.font.editor_font_light),
    TextProcessFontValue("衬线", R.font.editor_font_serif),
    TextProcessFontValue("等宽", R.font.editor_font_mono),
)
