/*
 * Deselects the current layer on any tap on the base image, giving haptic feedback first.
 */
package renrevik.ui.image.textreplace.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Clears the selected layer when tapping on the base image. */
internal class TextReplaceCanvasImageTapHandler(
    private val hapticFeedback: HapticFeedback,
    private val onClearSelectedLayer: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only onTap is given, so taps fire without waiting out a double-tap window; the tap
        // position is ignored.
        detectTapGestures { _ ->
            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onClearSelectedLayer()
        }
    }
}
