/*
 * Hands the Compose pointer input scope and a GestureTransformPipeline, built from the two
 * callback holders, to PointerGestureLoops.detectGestures each time the scope runs invoke.
 */
package renrevik.ui.image.editor.core.widget.extension

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.GestureHandler
import com.evrimex.colors.oppo.engine.GestureTransformPipeline
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PointerGestureLoops
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.ValueHolder4

/** Pointer input handler used by gestureTransformable. */
internal class GestureTransformableHandler(
    private val currentOnDown: ValueHolder4<Supplier2<Unit>>,
    private val currentOnTransform: ValueHolder4<GestureHandler<Float, Float, Offset, Unit>>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The holders themselves are passed, not values read from them, so this method captures no
        // callback at the time it runs.
        PointerGestureLoops.detectGestures(
            this,
            GestureTransformPipeline(currentOnDown, currentOnTransform, null, 1.toByte()),
        )
    }
}
