package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.StrokePoint

/**
 * Unlike MaskStroke, carries no eraser flag or alpha.
 */
data class GeometryStroke(val points: List<StrokePoint>, val size: Float)
