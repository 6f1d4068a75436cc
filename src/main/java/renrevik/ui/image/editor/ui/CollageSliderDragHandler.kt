/*
 * Maps a horizontal drag across the slider to values in valueRange. Drag start sets isDragging and
 * records the current value's position in the range as lastFraction. Each move reports a value
 * taken from the pointer's absolute x, not from the drag delta. End and cancel both clear
 * isDragging and then call the finish callback if one is set. The callbacks are read from their
 * State holders when they fire, so the latest lambdas are used.
 */
package renrevik.ui.image.editor.ui

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatParam
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.RangeScaling
import com.evrimex.colors.oppo.engine.detectDrag

private class CollageSliderDragHandler(
    private val value: Float,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val isDragging: MutableState<Boolean>,
    private val lastFraction: FloatParam,
    private val currentOnValueChangeFinished: State<(() -> Unit)?>,
    private val currentOnValueChange: State<(Float) -> Unit>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectDrag(
            onDragStart = dragStartCallback(value, valueRange, isDragging, lastFraction),
            onDragEnd = dragEndCallback(isDragging, currentOnValueChangeFinished),
            onDragCancel = dragCancelCallback(isDragging, currentOnValueChangeFinished),
            onDrag = dragCallback(valueRange, currentOnValueChange, this),
        )
    }


    companion object {

        fun dragStartCallback(
            value: Float,
            valueRange: ClosedFloatingPointRange<Float>,
            isDragging: MutableState<Boolean>,
            lastFraction: FloatParam
        ): (Offset) -> Unit {
            return { _ ->
                isDragging.value = true
                // Example: value 25 in a 0..100 range gives 0.25; values outside the range clamp
                // to 0 or 1.
                lastFraction.updateValue(
                    ((value - valueRange.min) / (valueRange.max - valueRange.min)).coerceIn(0f, 1f)
                )
            }
        }

        fun dragEndCallback(
            isDragging: MutableState<Boolean>,
            currentOnValueChangeFinished: State<(() -> Unit)?>
        ): () -> Unit {
            return {
                isDragging.value = false
                currentOnValueChangeFinished.value?.invoke()
            }
        }

        fun dragCancelCallback(
            isDragging: MutableState<Boolean>,
            currentOnValueChangeFinished: State<(() -> Unit)?>
        ): () -> Unit {
            return {
                isDragging.value = false
                currentOnValueChangeFinished.value?.invoke()
            }
        }
    }

    /**
     * Takes the PointerInputScope from invoke so the width used below is that scope's current
     * size.
     */
    private fun dragCallback(
        valueRange: ClosedFloatingPointRange<Float>,
        currentOnValueChange: State<(Float) -> Unit>,
        scope: PointerInputScope
    ): (PointerInputChange, Offset) -> Unit {
        // Example: x = 150 on a slider 300 pixels wide gives 0.5, and x = -20 clamps to 0.
        return { pointerInputChange, _ ->
            // Horizontal pointer position as a fraction of the slider width.
            val quotient =
                (Float.fromBits((pointerInputChange.position shr 32).toInt()) / scope.size.width.toFloat()).coerceIn(0f, 1f)
            // The clamped fraction and the range bounds go to RangeScaling.denormalize, and its
            // result is what the value-change callback receives.
            val value =
                RangeScaling.denormalize(valueRange.max, valueRange.min, quotient, valueRange.min)
            currentOnValueChange.value(value)
        }
    }

}
