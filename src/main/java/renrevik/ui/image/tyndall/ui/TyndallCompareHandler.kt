/*
 * Reports press-and-hold: onCompareChange(true) when the press starts and false when it ends,
 * because tryAwaitRelease returns on both release and cancellation.
 */
package renrevik.ui.image.tyndall.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

private class TyndallCompareHandler(
    private val onCompareChange: (Boolean) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Compare is shown while the button is held down
        detectTapGestures(
            onPress = {
                onCompareChange(true)
                tryAwaitRelease()
                onCompareChange(false)
            }
        )
    }
}
