package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.round

/**
 * Sets a slider value from the first press on its track.
 *
 * The press position is mapped onto the track between [inset] and `width - inset`,
 * snapped to [step] and clamped to [min]..[max]. The value is reported through
 * [onValueChange], stored in [angle] and confirmed with a haptic tick.
 */
suspend fun AwaitPointerEventScope.trackValueDrag(
    inset: Float,
    min: Float,
    max: Float,
    step: Float,
    onValueChange: UnaryFunction<Any?, Any?>,
    haptic: HapticFeedback,
    angle: FloatProperty2
) {
    val first0 = PointerAwaiter.awaitDown(this, 3)
    val trackWidth = size.width.toFloat()
    // For width 300, inset 20 and x 160, the fraction is 0.5. Presses inside the inset clamp to
    // the ends.
    val clampedPct = ((first0.position.x - inset) / (trackWidth - 2f * inset)).coerceIn(0f, 1f)
    // With min 0, max 10, step 1 and fraction 0.47, 4.7 snaps to 5.
    val initialVal = (round(((max - min) * clampedPct + min) / step) * step).coerceIn(min, max)
    onValueChange(initialVal)
    (angle as MutableFloatState).setFloatValue(initialVal)
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}
