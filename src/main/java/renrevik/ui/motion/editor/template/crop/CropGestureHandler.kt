/*
 * Turns multi-touch pan, zoom and rotation gestures into calls to onTransform, passing each
 * event's pan offset, zoom factor and rotation in degrees unchanged.
 */
package renrevik.ui.motion.editor.template.crop

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * srcSize is fixed when the handler is built, so a handler created with a zero size drops every
 * transform for as long as it runs.
 */
internal class CropGestureHandler(
    private val srcSize: Size,
    private val onTransform: (Offset, Float, Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, pan, zoom, rotation ->
            // Transforms are ignored while the source size is still zero.
            if (srcSize != Size.Zero) {
                onTransform(pan, zoom, rotation)
            }
        }
    }
}
