package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.graphics.Path

/**
 * 橡皮擦操作线
 */
data class CleanerBrushLine(
    val width: Float,
    val path: Path
)
