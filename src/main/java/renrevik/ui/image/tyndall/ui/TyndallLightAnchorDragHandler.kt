/*
 * Forwards drag gestures to three callbacks, routing cancellation through onDragEnd so callers see
 * one finish path.
 */
package renrevik.ui.image.tyndall.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.detectDragGestures

private class TyndallLightAnchorDragHandler(
    private val onDragStart: () -> Unit,
    private val onDragEnd: () -> Unit,
    private val onDragDelta: (Offset) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Each move is consumed so later pointer handlers skip it, and onDragDelta receives that
        // event's delta, not a running total.
        detectDragGestures(
            onDragStart = { onDragStart() },
            onDragEnd = { onDragEnd() },
            onDragCancel = { onDragEnd() },
            onDrag = { change, offset ->
                change.consume()
                onDragDelta(offset)
            }
        )
    }
}
