/*
 * Turns horizontal pointer drags into a track position held as a fraction from 0 to 1. A drag
 * start sets the dragging flag, copies the stored position into the running one and runs the start
 * callback. Each move adds the pixel delta divided by the track width, clamps the result and
 * reports it. End and cancel both clear the flag and run the end callback.
 */
package renrevik.ui.image.tools.gradient

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.ranges.coerceIn
import androidx.compose.foundation.gestures.detectDragGestures

internal class ColorStopDragHandler(
    private val currentPosState: ValueHolder4<Float>,
    private val onDragStartState: ValueHolder4<Supplier2<Unit>>,
    private val internalIsDragging: ValueSetter<Boolean>,
    private val currentPositionDuringDrag: FloatProperty2,
    private val onDragEndState: ValueHolder4<Supplier2<Unit>>,
    private val trackWidthPx: Float,
    private val onDragState: ValueHolder4<UnaryFunction<Float, Unit>>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each callback is read from its holder when its event fires. Seeding at drag start is
        // needed because moves build on the running position: with width 200, a delta of 50 adds
        // 0.25, so 0.9 becomes 1.15, which is clamped to 1.
        detectDragGestures(
            onDragStart = { 
                internalIsDragging.value = true
                currentPositionDuringDrag.updateValue(currentPosState.value)
                onDragStartState.value.invoke()
            },
            onDragEnd = { 
                internalIsDragging.value = false
                onDragEndState.value.invoke()
            },
            onDragCancel = { 
                internalIsDragging.value = false
                onDragEndState.value.invoke()
            },
            onDrag = { change, dragAmount ->
                change.consume()
                
                // Horizontal drag distance as a fraction of the track width
                val positionChange = dragAmount.x / trackWidthPx
                val newPosition = (currentPositionDuringDrag.position() + positionChange).coerceIn(0f, 1f)
                currentPositionDuringDrag.updateValue(newPosition)
                onDragState.value.invoke(currentPositionDuringDrag.position())
            }
        )
    }
}
