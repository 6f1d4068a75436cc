/*
 * Defines default font sizes, paddings, radii and a colour palette for text layers, plus a helper
 * that packs a rounded offset into one Long.
 */
package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToInt
import androidx.compose.ui.unit.sp

val DEFAULT_TEXT_FONT_SIZE = 24.sp
val DEFAULT_TEXT_LINE_HEIGHT = 30.sp
const val DEFAULT_TEXT_BACKGROUND_RADIUS = 16f
val DEFAULT_LAYER_HORIZONTAL_PADDING = 14.0f
val DEFAULT_LAYER_VERTICAL_PADDING = 6.0f
val DEFAULT_LAYER_CORNER_RADIUS = 8.0f

val DEFAULT_TEXT_COLORS = listOf(
    Color.White,
    Color.Gray,
    Color.Black,
    Color.Red,
    Color(0xFF65CCFF),
    Color(0xFF6486FC),
    Color(0xFF8367FB),
    Color(0xFFBB67E1),
    Color(0xFFFB67C9),
    Color(0xFFE3524E),
    Color(0xFFF08953),
    Color(0xFFFACE66),
    Color(0xFFFCF761),
    Color(0xFFCAFF64),
    Color(0xFF9BEF95),
    Color(0xFF52FFE6),
)

/**
 * Each coordinate is rounded to the nearest Int first. Masking y keeps a negative y from setting
 * the high bits, so Offset(1.4f, -1f) packs to 0x00000001FFFFFFFF.
 */
fun Offset.toIntOffset(): Long {
    val x = this.x.roundToInt()
    val y = this.y.roundToInt()

    // Packs x into the high 32 bits and y into the low 32 bits.
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
