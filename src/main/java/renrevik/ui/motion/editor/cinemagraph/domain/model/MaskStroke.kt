/*
 * A mask stroke that paints, or erases when isEraser is set; alpha defaults to 100.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import androidx.compose.ui.geometry.Offset

data class MaskStroke(
    val points: List<Offset>,
    val size: Float,
    val isEraser: Boolean,
    val alpha: Int = 100
)
