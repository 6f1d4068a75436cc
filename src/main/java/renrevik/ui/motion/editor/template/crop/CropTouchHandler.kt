/*
 * Reports changes in whether the crop area is being touched through onIsTouchingChange, by running
 * trackTouching inside a single pointer-event scope.
 */
package renrevik.ui.motion.editor.template.crop

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class CropTouchHandler(
    private val onIsTouchingChange: (Boolean) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // The Initial pass lets this handler see each event before descendant handlers process
            // it in the Main pass.
            trackTouching(onIsTouchingChange, PointerEventPass.Initial)
        }
    }
}
