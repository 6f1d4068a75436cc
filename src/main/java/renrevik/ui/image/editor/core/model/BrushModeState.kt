/*
 * Holds brush mode as one immutable value: the committed strokes, a nullable stroke in progress,
 * the settings applied to new strokes, a preview flag, and a separate stroke list kept as the undo
 * stack.
 */
package renrevik.ui.image.editor.core.model

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, updates go through copy(), so each change yields a new state object.
 */
data class BrushModeState(
    val brushPaths: List<BrushLine> = emptyList(),
    val currentBrushPath: BrushLine? = null,
    val brushColor: Color = Color.White,
    val brushThickness: Float = 50f,
    val brushAlpha: Float = 1f,
    val brushCapStyle: BrushCapStyle = BrushCapStyle.Round,
    val brushFeather: Float = 0f,
    val brushIsNeon: Boolean = false,
    val brushIsEraser: Boolean = false, // Eraser brush
    val brushOpenPreview: Boolean = false,
    val brushUndoStack: List<BrushLine> = emptyList()
) : EditorModeState
