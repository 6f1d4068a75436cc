package renrevik.ui.image.photocolors

import androidx.compose.ui.graphics.Color

/**
 * 单个采样颜色项。
 */
data class ColorSwatchItem(
    val hexCode: String,
    val color: Color,
)
