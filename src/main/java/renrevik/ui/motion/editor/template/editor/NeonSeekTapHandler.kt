/*
 * Seeks to the tapped point as a fraction of the component width, clamped to 0 through 1.
 */
package renrevik.ui.motion.editor.template.editor

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class NeonSeekTapHandler(
    private val onSeek: (Float) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = { onSeek((it.x / size.width).coerceIn(0f, 1f)) },
        )
    }
}
