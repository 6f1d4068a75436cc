/*
 * Connects Compose pointer input on the LUT viewport to a ZoomGestureCoroutine, which runs through
 * AwaitLongPress.awaitGesture, so one handler covers scale, pan and compare. The handler keeps no
 * state of its own: the scale and pan properties, callbacks, coroutine scope and job setter pass
 * through unchanged.
 */
package renrevik.ui.image.colors.lut.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.AwaitLongPress
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.GestureHandler
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.ZoomGestureCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LutViewportTouchHandler(
    private val scaleState: FloatProperty2,
    private val panXState: FloatProperty2,
    private val panYState: FloatProperty2,
    private val onComparingChanged: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onTransformChanged: GestureHandler<Float, Float, Float, Unit>,
    private val reboundJobDelegate: ValueSetter<Job>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Each invocation builds a new ZoomGestureCoroutine, and all of them get the same
        // constructor values, so state that lasts across gestures must be held in those shared
        // properties.
        AwaitLongPress.awaitGesture(
            this,
            ZoomGestureCoroutine(
                scaleState = scaleState,
                panXState = panXState,
                panYState = panYState,
                onComparingChanged = onComparingChanged,
                coroutineScope = coroutineScope,
                onTransformChanged = onTransformChanged,
                reboundJobDelegate = reboundJobDelegate
            )
        )
    }
}
