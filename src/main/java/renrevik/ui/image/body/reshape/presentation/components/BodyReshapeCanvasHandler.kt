/*
 * Hands the canvas pointer input to awaitGesture with a block that canvasGestureBlock builds from
 * the event callback and the scale, pan-X and pan-Y holders. The class holds no other state.
 */
package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ReshapeEvent
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.awaitGesture

/**
 * Turns gestures on the body reshape canvas into reshape events.
 */
private class BodyReshapeCanvasHandler(
    private val onEvent: (ReshapeEvent) -> Unit,
    private val currentScaleState: ValueHolder4<Float>,
    private val currentPanXState: ValueHolder4<Float>,
    private val currentPanYState: ValueHolder4<Float>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The holder objects are passed rather than their current values. So nothing here fixes
        // the scale or pan at the moment the handler starts.
        awaitGesture(canvasGestureBlock(onEvent, currentScaleState, currentPanXState, currentPanYState))
    }
}
