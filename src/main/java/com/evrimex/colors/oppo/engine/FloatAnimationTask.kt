/*
 * Moves a float Animatable to a target, chosen by variant: 0 snaps at once, any other value runs a
 * 200 ms tween. The shared isAnimating flag links the two, so a snap is skipped while a tween is
 * running.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class FloatAnimationTask(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val isAnimating: ValueSetter<Boolean>,
    private val variant: Byte,
) {
    suspend fun invokeSuspend() {
        when (variant) {

            // Jumps straight to the target unless an animation is already running.
            0.toByte() -> {
                if (!isAnimating.value) {
                    animation.snapTo(targetValue)
                }
            }

            else -> {

                // Set before animating so that concurrent snap tasks see the tween in progress.
                isAnimating.value = true
                try {
                    val durationMillis = 200
                    val spec = AnimationSpecFactory.tween(
                        durationMillis = durationMillis,
                        easing = Easings.standard,
                    )
                    animation.animateTo(
                        targetValue,
                        spec,
                    )
                } finally {
                    isAnimating.value = false
                }
            }
        }
    }
}
