/*
 * Steps a float value toward zero, one frame at a time, on the coroutine's frame clock. Each frame
 * callback receives the animator and the context's scale factor, and the after-frame action runs
 * after every frame. Calls must not overlap, and all state is reset when a run ends or fails.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class ValueAnimator2(unit: HandleFactory) {
    val handle = unit.create(HandleKind.DEFAULT)

    var lastFrameTime = Long.MIN_VALUE
    var value = 0.0f
    var boxedValue = ZERO

    var isRunning = false

    suspend fun animateToZero(
        processor: FrameAction,
        scope: AfterFrameAction,
    ) {
        if (isRunning) throw IllegalStateException("animateToZero called while previous animation is running")
        // If the context has no scale factor element, the factor falls back to 1.
        val scaleFactor = (coroutineContext[ScaleFactorKey.instance] as ScaleFactorElement?)?.scaleFactor ?: 1f
        isRunning = true
        try {
            // The loop stops once the magnitude drops below 0.01; for example, 0.005 ends it.
            while (!(value.absoluteValue < 0.01f)) {
                val kernel = ScaledFrameCallback(this, scaleFactor, processor)
                FrameClocks.from(coroutineContext).awaitFrame(kernel)
                scope.invoke()
                // With a scale factor of 0, only one frame runs before the final settle step.
                if (scaleFactor == 0f) break
            }
            // Whatever is still left is settled in one final frame.
            if (value.absoluteValue != 0.0f) {
                FrameClocks.from(coroutineContext).awaitFrame(AnimatorFrameCallback(this, processor, 2.toByte()))
                scope.invoke()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            boxedValue = ZERO
            isRunning = false
        }
    }

    companion object {

        val ZERO = FloatBox(0.0f)
    }
}
