/*
 * One drawn stroke, made of a point path and a single brush size.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import androidx.compose.ui.geometry.Offset

data class GeometryStroke(val points: List<Offset>, val size: Float)
