/*
 * Groups the style of a text item: text and background colors, font family, bold and italic flags,
 * alignment and alpha.
 */
package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.text.style.TextAlign
import com.evrimex.colors.oppo.engine.ColorValue
import com.evrimex.colors.oppo.engine.TextFontFamily

/**
 * The defaults give white text on a transparent background, centered and fully opaque, with one
 * fixed font family name.
 */
data class TextFamilyValue(
    val color: ColorValue = ColorValue.White,
    val fontFamily: TextFontFamily = TextFontFamily("基础/宋简体"),
    val backgroundColor: ColorValue = ColorValue.Transparent,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val textAlign: TextAlign = TextAlign.Center,
    val alpha: Float = 1f
)
