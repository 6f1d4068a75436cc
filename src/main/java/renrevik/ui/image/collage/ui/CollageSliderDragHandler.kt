/*
 * Turns a horizontal drag on the collage slider into value updates by mapping the pointer's x
 * position across the component width to a fraction of valueRange. The dragging flag is set on
 * start and cleared on end or cancel, and the finished callback fires in both of those cases.
 * Callbacks are read from their holders at event time, so the latest ones are used. The starting
 * value is only read once, when the drag begins.
 */
package renrevik.ui.image.collage.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.Action
import com.evrimex.colors.oppo.engine.DragDetector
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.Interpolation
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.ranges.coerceIn

/**
 * 排版滑块拖拽处理器
 */
internal class CollageSliderDragHandler(
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val isDragging: ValueSetter<Boolean>,
    private val lastFraction: FloatProperty2,
    private val currentOnValueChangeFinished: ValueHolder4<Action<Unit>?>,
    private val currentOnValueChange: ValueHolder4<UnaryFunction<Float, Unit>>
) : PointerInputEventHandler {

    /**
     * Runs for as long as the pointer input block is active and hands every gesture phase to
     * DragDetector.
     */
    override suspend fun PointerInputScope.invoke() {
        // The start fraction comes from the value captured at construction, e.g. value 30 in
        // 0..100 gives 0.3. Each drag step uses the absolute x, not a delta, so x 150 on a width
        // of 300 gives fraction 0.5. That fraction is clamped to 0..1 and passed to
        // Interpolation.lerp with the range bounds.
        DragDetector.detectDrag(
            this,
            onDragStart = {
                isDragging.value = true
                val initialFraction = ((value - valueRange.start) / (valueRange.endInclusive - valueRange.start)).coerceIn(0f, 1f)
                lastFraction.setFraction(initialFraction)
            },
            onDragEnd = {
                isDragging.value = false
                currentOnValueChangeFinished.value?.invoke()
            },
            onDragCancel = {
                isDragging.value = false
                currentOnValueChangeFinished.value?.invoke()
            },
            onDrag = { change, _ ->
                val width = size.width.toFloat()
                val fraction = (change.position.x / width).coerceIn(0f, 1f)
                val newValue = Interpolation.lerp(
                    valueRange.endInclusive,
                    valueRange.start,
                    fraction,
                    valueRange.start
                )
                currentOnValueChange.value.invoke(newValue)
            }
        )
    }
}
