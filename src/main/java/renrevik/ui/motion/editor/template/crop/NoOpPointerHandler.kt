/*
 * A pointer handler that returns at once, so it observes no pointer events.
 */
package renrevik.ui.motion.editor.template.crop

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object NoOpPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = Unit
}
