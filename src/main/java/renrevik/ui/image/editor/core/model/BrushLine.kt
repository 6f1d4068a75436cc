/*
 * Describes one brush stroke as an immutable value: a Compose Path with its captured points and
 * the color, opacity, width, cap, feather, neon and eraser settings used to draw it.
 */
package renrevik.ui.image.editor.core.model

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

data class BrushLine(
    val path: Path,
    val points: List<Offset> = emptyList(),
    val color: Color = Color.White,
    val alpha: Float = 1.0f,
    val strokeWidth: Float = 10f,
    val capStyle: BrushCapStyle = BrushCapStyle.Round,
    val feather: Float = 0f,
    val isNeon: Boolean = false,
    val isEraser: Boolean = false // Eraser brush
)
