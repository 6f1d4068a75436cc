/*
 * Pointer-input handler that runs PointerGestures.detectDrag on its scope and, for each reported
 * change, consumes it before forwarding the drag offset to onDragDelta.
 */
package renrevik.ui.image.relight.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PointerGestures
import com.evrimex.colors.oppo.engine.UnaryFunction

internal class LightBulbDragHandler(
    private val onDragDelta: UnaryFunction<Offset, Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        PointerGestures.detectDrag(this) { change, offset ->
            change.consume()
            // Consuming first marks the change as handled, so other pointer handlers on the same
            // event see it as already used.
            onDragDelta(offset)
        }
    }
}
