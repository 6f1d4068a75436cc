/*
 * Turns a press into a pair of ToggleOriginalCompare events: true when the press starts, then
 * false once tryAwaitRelease returns, whether the pointer was released or the press was cancelled.
 */
package renrevik.ui.image.tyndall.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import renrevik.ui.image.tyndall.model.TyndallEvent

internal class TyndallPointerHandler(private val onEvent: (TyndallEvent) -> Unit) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                onEvent(TyndallEvent.ToggleOriginalCompare(true))
                tryAwaitRelease()
                onEvent(TyndallEvent.ToggleOriginalCompare(false))
            },
        )
    }
}
