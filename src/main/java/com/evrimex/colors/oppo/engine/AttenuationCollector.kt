/*
 * Turns a press-and-drag into a stream of slider values. Each pressed pointer's x position is
 * divided by the width in fadeWidth, clamped to 0..1 and passed with the estimator's range through
 * JacobianTransform.map before being reported. The slider property stores the fraction of the last
 * haptic tick. Callbacks run in a fixed order: started once, then one or more changes, then
 * finished after every pointer is up.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

/**
 * Handles attenuation slider drag gestures. The value is computed from the absolute
 * finger position across [fadeWidth] and mapped into the estimator's range.
 */
class AttenuationCollector(
    val estimator: MyNoiseEstimator,
    val onValueChangeStarted: ValueHolder4,
    val fadeWidth: FloatProperty2,
    val onValueChange: ValueHolder4,
    val view: HapticFeedback,
    val slider: FloatProperty2,
    val onValueChangeFinished: ValueHolder4,
) {
    suspend fun AwaitPointerEventScope.collect() {
        val down = awaitFirstDown()
        (onValueChangeStarted.value as Function0<Any?>).invoke()
        // Example: x = 150 across a width of 300 gives 0.5; x = -20 clamps to 0.
        var fraction = (down.position.x / (fadeWidth as MutableFloatProperty).getFloat()).coerceIn(0f, 1f)
        // The estimator must be a NoiseRangeEstimator, otherwise this cast throws.
        val kernel = estimator as NoiseRangeEstimator
        var value = JacobianTransform.map(kernel.rangeStart, kernel.rangeEnd, fraction, kernel.rangeEnd)
        (onValueChange.value as UnaryFunction<Any?, Any?>).invoke(value)

        do {
            val event = awaitPointerEvent()
            for (change in event.changes) {
                if (change.pressed) {
                    // Consuming marks the move as handled for other pointer input handlers.
                    change.consume()
                    fraction = (change.position.x / (fadeWidth as MutableFloatProperty).getFloat()).coerceIn(0f, 1f)
                    value = JacobianTransform.map(kernel.rangeStart, kernel.rangeEnd, fraction, kernel.rangeEnd)
                    (onValueChange.value as UnaryFunction<Any?, Any?>).invoke(value)

                    // Tick haptically once the fraction has moved far enough from the last tick
                    val lastTick = slider as MutableFloatProperty
                    // Example: with a last tick at 0.30, moving to 0.36 ticks and stores 0.36,
                    // while 0.34 does not tick.
                    if (abs(fraction - lastTick.getFloat()) > 0.05f) {
                        view.performHapticFeedback_CdsT49E(9)
                        lastTick.setFloat(fraction)
                    }
                }
            }
        } while (event.changes.any { it.pressed })

        (onValueChangeFinished.value as Function0<Any?>).invoke()
    }
}
