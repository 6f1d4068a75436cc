package renrevik.ui.image.textreplace.domain.model

import com.evrimex.colors.oppo.engine.DrawablePath

/**
 * 橡皮擦操作线
 */
data class CleanerBrushLine(
    val width: Float,
    val path: DrawablePath
)
