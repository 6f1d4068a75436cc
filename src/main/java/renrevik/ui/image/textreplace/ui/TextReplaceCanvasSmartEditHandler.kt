/*
 * Installs background-tap deselection only in SmartLayerEdit mode, giving haptic feedback before
 * clearing the selected layer.
 */
package renrevik.ui.image.textreplace.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import renrevik.ui.image.textreplace.model.TextReplaceMode

/**
 * In [TextReplaceMode.SmartLayerEdit] only: a tap on the background clears the selected layer.
 * Other modes install no tap handler here.
 */
internal class TextReplaceCanvasSmartEditHandler(
    private val mode: TextReplaceMode,
    private val hapticFeedback: HapticFeedback,
    private val onClearSelectedLayer: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // mode is fixed at construction, so a mode change takes effect only through a new handler;
        // returning here consumes no pointer events and leaves taps to other handlers.
        if (mode != TextReplaceMode.SmartLayerEdit) return
        detectTapGestures { _ ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onClearSelectedLayer()
        }
    }
}
