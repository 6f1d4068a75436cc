/*
 * Swallows pointer input: each pass waits for events and consumes every change until no pointer is
 * pressed, then the endless loop starts a new pass, so every change it receives is marked
 * consumed.
 */
package renrevik.core.basic.widget

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object ProcessLoadingOverlayHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) awaitPointerEventScope {
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
        }
    }
}
