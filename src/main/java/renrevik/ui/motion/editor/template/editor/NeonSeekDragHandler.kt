/*
 * Maps horizontal drags to a seek fraction from 0 to 1, taken from the pointer's x position over
 * the component width.
 */
package renrevik.ui.motion.editor.template.editor

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class NeonSeekDragHandler(
    private val onSeek: (Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onHorizontalDrag = { change, _ ->
                change.consume()
                onSeek((change.position.x / size.width).coerceIn(0f, 1f))
            },
        )
    }
}
