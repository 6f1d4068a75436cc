/*
 * Sends true to the callback when the button is pressed and false when the press ends, so compare
 * mode lasts only while the button is held.
 */
package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

private class CompareFloatingButtonHandler(
    private val onCompareChange: (Boolean) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // tryAwaitRelease returns both on release and on a cancelled press, so false is sent in
        // either case.
        detectTapGestures(
            onPress = {
                // Compare while the button is held down
                onCompareChange(true)
                tryAwaitRelease()
                onCompareChange(false)
            }
        )
    }
}
