/*
 * Handles dragging on the slider: the dragging flag is set at the start, and each move maps the
 * pointer's x to a value in the current range the same way a tap does. End and cancel both clear
 * the flag and call the change-finished callback.
 */
package renrevik.feature.image.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DragGestureDetector
import com.evrimex.colors.oppo.engine.FloatValueRange
import com.evrimex.colors.oppo.engine.SliderMath
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.ranges.coerceIn

internal class EnhancedSliderDragStateHandler(
    private val isDragging: ValueSetter<Boolean>,
    private val currentOnValueChangeFinished: ValueHolder4<(() -> Unit)?>,
    private val currentValueRange: ValueHolder4<ClosedFloatingPointRange<Float>>,
    private val currentOnValueChange: ValueHolder4<(Float) -> Unit>
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // Moves use the absolute pointer position and ignore dragAmount, so the value jumps to
        // wherever the finger is. Example: a width of 300 and a pointer at x 450 give 1.5, which
        // clamps to 1. The finished callback runs once per drag, not once per move.
        DragGestureDetector.detectDragGestures(this, onDragStart = {
            isDragging.value = true
        }, onDragEnd = {
            isDragging.value = false
            currentOnValueChangeFinished.value?.invoke()
        }, onDragCancel = {
            isDragging.value = false
            currentOnValueChangeFinished.value?.invoke()
        }, onDrag = { change, dragAmount ->
            val trackWidth = size.width.toFloat()
            // x of the packed pointer position
            val tapX = Float.fromBits((change.position shr 32).toInt())
            val percent = (tapX / trackWidth).coerceIn(0f, 1f)
            val range = currentValueRange.value as FloatValueRange
            val newValue =
                SliderMath.positionInRange(range.endInclusive, range.start, percent, range.start)
            currentOnValueChange.value.invoke(newValue)
        })
    }
}
