package renrevik.ui.image.textreplace.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Taps inside a text layer bounding box: a single tap selects the layer, a double tap selects it
 * and then starts inline editing.
 */
internal class TextLayerItemBoxHandler(
    private val currentOnSelect: State<() -> Unit>,
    private val currentOnEdit: State<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Because onDoubleTap is supplied, detectTapGestures waits out the double-tap timeout
        // before reporting a single tap.
        detectTapGestures(
            onDoubleTap = {
                currentOnSelect.value()
                currentOnEdit.value()
            },
            onTap = {
                currentOnSelect.value()
            },
        )
    }
}
