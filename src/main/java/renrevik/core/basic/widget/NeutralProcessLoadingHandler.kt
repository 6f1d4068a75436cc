/*
 * Pointer handler whose tap detector runs an empty callback, so taps on the element it is attached
 * to are recognised but trigger nothing.
 */
package renrevik.core.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

internal object NeutralProcessLoadingHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Taps are detected and ignored.
        detectTapGestures(
            onTap = {},
        )
    }
}
