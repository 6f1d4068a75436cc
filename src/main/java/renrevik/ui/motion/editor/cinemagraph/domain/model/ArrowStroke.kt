/*
 * Stores an arrow as an ordered polyline of Offsets plus a stroke size.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import androidx.compose.ui.geometry.Offset

data class ArrowStroke(
    val points: List<Offset>, // Polyline de pontos
    val size: Float
)
