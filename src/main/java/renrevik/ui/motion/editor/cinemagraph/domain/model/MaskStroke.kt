package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.StrokePoint

/**
 * alpha is an Int defaulting to 100, unlike Float opacity.
 */
data class MaskStroke(
    val points: List<StrokePoint>,
    val size: Float,
    val isEraser: Boolean,
    val alpha: Int = 100
)
