/*
 * Bundles a required text colour with a background colour (default transparent) and a starting
 * zoom (default 1.0).
 */
package renrevik.ui.image.textreplace.domain.usecase

import androidx.compose.ui.graphics.Color

data class ExtractedTextStyle(
    val textColor: Color,
    val backgroundColor: Color = Color.Transparent,
    val initialZoom: Float = 1.0f
)
