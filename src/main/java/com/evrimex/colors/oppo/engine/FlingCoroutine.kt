/*
 * Runs a decay fling from a starting velocity and returns the velocity still left once it ends. It
 * also returns that velocity when the fling is cancelled.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * 速度绝对值不超过 1 时直接返回原速度；
 * 否则执行衰减动画，动画被取消时取动画状态的当前速度。
 */
suspend fun flingWithDecay(initialVelocity: Float, flingBehavior: DecayFlingBehavior, scrollConsumer: ScrollConsumer): Float {
    if (!(abs(initialVelocity) > 1.0f)) return initialVelocity
    // Both boxes are handed to FlingStepHandler. After a normal finish, the result is whatever
    // velocityLeft holds then, which starts at initialVelocity.
    val velocityLeft = FloatBox(); velocityLeft.value = initialVelocity
    val lastValue = FloatBox()
    val animationState = AnimationStateFactory.create(0.0f, initialVelocity, 28)
    try {
        DecayAnimator.animate(
            animationState,
            flingBehavior.flingDecay,
            false,
            FlingStepHandler(lastValue, scrollConsumer, velocityLeft, flingBehavior)
        )
    } catch (cancelled: CancellationException) {
        // The cancellation is not rethrown, so the caller gets a normal return carrying the
        // velocity the animation had reached.
        velocityLeft.value = (animationState.velocity() as Number).toFloat()
    }
    return velocityLeft.value
}
