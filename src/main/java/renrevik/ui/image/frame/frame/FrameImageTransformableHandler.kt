/*
 * Compose pointer input handler that passes its PointerInputScope to FlowCollector2.awaitGestures,
 * together with a TransformGestureBlock built from the held state.
 */
package renrevik.ui.image.frame.frame

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FlowCollector2
import com.evrimex.colors.oppo.engine.FunctionHolder
import com.evrimex.colors.oppo.engine.TransformGestureBlock

/**
 * The class is private, so only code in this file can create it.
 */
private class FrameImageTransformableHandler(
    private val state: FunctionHolder
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The state holder goes straight into the gesture block, and the null and 2 arguments are
        // passed through unchanged.
        FlowCollector2.awaitGestures(
            scope = this,
            onGesture = TransformGestureBlock(state, null, 2)
        )
    }
}
