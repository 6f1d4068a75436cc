/*
 * Runs pointer input for an edit box through awaitPointer with a LongPressAwaiter that holds the
 * interaction-start callback. The other two LongPressAwaiter arguments are fixed at null and 1.
 */
package renrevik.ui.image.editor.layers.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.LongPressAwaiter
import com.evrimex.colors.oppo.engine.awaitPointer

private class EditBoxInteractionHandler(
    private val onInteractionStart: () -> Unit
) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointer(LongPressAwaiter(onInteractionStart, null, 1))
    }
}
