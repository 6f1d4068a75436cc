/*
 * Turns drags on a round wheel into a hue angle and a saturation percentage. A drag start triggers
 * haptic feedback. Each drag event turns the offset found from the pointer and the component
 * centre into polar form and passes (h, s) to the current onValueChange. Drag end and cancel both
 * call the current onValueChangeFinished.
 */
package renrevik.ui.image.colors.professional.components.widgets

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.ranges.coerceIn
import androidx.compose.foundation.gestures.detectDragGestures
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Both callbacks are held as State and read through .value at call time, so each event reaches
 * whichever lambdas the State holds at that moment.
 */
private class ColorGradingWheelDragHandler(
    private val haptic: HapticFeedback,
    private val currentOnValueChangeFinished: State<() -> Unit>,
    private val currentOnValueChange: State<(Float, Float) -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() =
        detectDragGestures(
            { haptic.performHapticFeedback(HapticFeedbackType(0)) },
            { currentOnValueChangeFinished.value() },
            { currentOnValueChangeFinished.value() },
        ) { change: PointerInputChange, _ ->
            val centerX: Float = size.width / 2f
            val centerY: Float = size.height / 2f
            // Offset packed as the raw bits of x (high half) and y (low half)
            val center: Offset = Offset((centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL))
            // diff comes from the change's anamorphicBinder combined with center by
            // anamorphicCodec, and its bits are split with the same layout used to pack center.
            val diff: Offset = change.anamorphicBinder.anamorphicCodec(center)
            val diffX: Float = Float.fromBits((diff.anamorphic shr 32).toInt())
            val diffY: Float = Float.fromBits((diff.anamorphic and 0xffffffffL).toInt())
            val dist: Float = sqrt(diffX * diffX + diffY * diffY)
            // Saturation is the distance as a percentage of half the width, and the height is not
            // used. With a width of 200, a distance of 50 gives 50, and a distance of 150 gives
            // 150, which is clamped to 100.
            val s: Float = (dist / (size.width / 2f) * 100f).coerceIn(0f, 100f)
            // atan2 returns an angle in (-180, 180] degrees, and the next line shifts negative
            // values, so -90 becomes 270 and hue stays in [0, 360).
            var h: Float = Math.toDegrees(atan2(diffY.toDouble(), diffX.toDouble())).toFloat()
            if (h < 0f) h += 360f
            currentOnValueChange.value(h, s)
        }
}
