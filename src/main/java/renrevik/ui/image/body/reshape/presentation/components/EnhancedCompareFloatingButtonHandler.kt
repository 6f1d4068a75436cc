/*
 * Drives the compare state through awaitGesture, using the block compareGestureBlock builds from
 * the callback, instead of the tap detector the plain compare button uses.
 */
package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.awaitGesture

private class EnhancedCompareFloatingButtonHandler(
    private val onCompareChange: (Boolean) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitGesture(compareGestureBlock(onCompareChange))
    }
}
