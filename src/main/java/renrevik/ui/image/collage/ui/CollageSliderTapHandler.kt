/*
 * Sets the collage slider's value from a single tap. The tap's x position over the component width
 * becomes a fraction of valueRange. The change callback and then the finished callback are called
 * together, since a tap is a complete adjustment with no drag phase.
 */
package renrevik.ui.image.collage.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.Action
import com.evrimex.colors.oppo.engine.Interpolation
import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueHolder4
import kotlin.ranges.coerceIn

/**
 * 排版滑块点击处理器
 */
internal class CollageSliderTapHandler(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val currentOnValueChange: ValueHolder4<UnaryFunction<Float, Unit>>,
    private val currentOnValueChangeFinished: ValueHolder4<Action<Unit>?>
) : PointerInputEventHandler {

    /**
     * Each detected tap is handled on its own, with no dragging flag or remembered fraction.
     */
    override suspend fun PointerInputScope.invoke() {
        // For example, a tap at x 75 on a width of 300 gives fraction 0.25. Taps past either edge
        // are clamped to 0 or 1 before interpolation.
        PointerAwaiter.awaitTap(
            this,
            onTap = { pos ->
                val width = size.width.toFloat()
                val fraction = (pos.x / width).coerceIn(0f, 1f)
                val newValue = Interpolation.lerp(
                    valueRange.endInclusive,
                    valueRange.start,
                    fraction,
                    valueRange.start
                )
                currentOnValueChange.value.invoke(newValue)
                currentOnValueChangeFinished.value?.invoke()
            }
        )
    }
}
