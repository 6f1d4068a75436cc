/*
 * Forwards the pan delta and zoom factor of each pinch or drag event to onTransform, dropping the
 * gesture centroid and rotation.
 */
package renrevik.ui.image.textreplace.ui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TextReplaceCanvasGestureHandler(
    private val onTransform: (offset: Offset, zoom: Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Pan and zoom are per-event changes, not running totals.
        detectTransformGestures { _, pan, zoom, _ ->
            onTransform(pan, zoom)
        }
    }
}
