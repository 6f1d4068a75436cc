/*
 * Turns a tap on the slider into a value: the tap's x over the track width gives a percent,
 * SliderMath maps it into the current range, and then the value-change and change-finished
 * callbacks run in that order.
 */
package renrevik.feature.image.basic.widget

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatValueRange
import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.SliderMath
import com.evrimex.colors.oppo.engine.ValueHolder4
import kotlin.ranges.coerceIn

internal class EnhancedSliderDragHandler(
    private val currentValueRange: ValueHolder4<ClosedFloatingPointRange<Float>>,
    private val currentOnValueChange: ValueHolder4<(Float) -> Unit>,
    private val currentOnValueChangeFinished: ValueHolder4<(() -> Unit)?>
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // Each tap reads the holders afresh, so new ranges and callbacks take effect without a new
        // handler. Example: a width of 200 and a tap at x 50 give a percent of 0.25; taps beyond
        // either end clamp to 0 or 1.
        PointerAwaiter.detectTapGestures(this, onTap = {
            val trackWidth = size.width.toFloat()
            // x of the packed tap offset
            val tapX = Float.fromBits((it.packedValue shr 32).toInt())
            val percent = (tapX / trackWidth).coerceIn(0f, 1f)
            val range = currentValueRange.value as FloatValueRange
            val newValue =
                SliderMath.positionInRange(range.endInclusive, range.start, percent, range.start)
            currentOnValueChange.value.invoke(newValue)
            currentOnValueChangeFinished.value?.invoke()
        })
    }
}
