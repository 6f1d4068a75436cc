/*
 * Holds one recognized text line: its text, bounding box, corner points, confidence and selection
 * and erasure flags.
 */
package renrevik.ui.image.textreplace.domain.model

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import java.util.UUID

/**
 * A random UUID string becomes the id unless one is passed, and copy() keeps it.
 */
data class OcrTextLine(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val boundingBox: Rect,
    val cornerPoints: List<Offset> = emptyList(),
    val confidence: Float = 1f,
    val isSelected: Boolean = false,
    val isErased: Boolean = false
)
