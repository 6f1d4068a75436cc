/*
 * Sets the slider value from a single tap. The tap's x is taken as a fraction of the slider width,
 * clamped to 0..1, and mapped into valueRange through RangeScaling.denormalize. That value is
 * reported through the change callback. The finish callback then runs at once if set, since a tap
 * completes the interaction.
 */
package renrevik.ui.image.editor.ui

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.RangeScaling
import androidx.compose.foundation.gestures.detectTapGestures

private class CollageSliderValueHandler(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val currentOnValueChange: State<(Float) -> Unit>,
    private val currentOnValueChangeFinished: State<(() -> Unit)?>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Example: a tap at x = 400 on a slider 200 wide gives fraction 2, which clamps to 1.
        detectTapGestures(
            onTap = { offset ->
                // Horizontal tap position as a fraction of the slider width.
                val fraction =
                    Float.fromBits((offset.packedValue shr 32).toInt()) / size.width.toFloat()
                val quotient = fraction.coerceIn(0f, 1f)
                val value =
                    RangeScaling.denormalize(valueRange.endInclusive, valueRange.start, quotient, valueRange.start)

                currentOnValueChange.value(
                    value
                )
                currentOnValueChangeFinished.value?.invoke()
            },
        )
    }
}
