/*
 * A single UnaryFunction class that carries one of several callbacks: kind picks the body, first
 * and second hold that body's two objects, and amount holds its number. Kind 0 draws the content
 * with a shifted, rotated image over it, and kind 1 steps an offset toward a tracked value within
 * a limit. Every other kind, which the secondary constructor sets to 2, advances a frame-timed
 * animation and reports how far its value moved. The casts at the top of each branch throw unless
 * the fields were built with the types that kind expects, and every call returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Several callbacks share this class; kind selects which body runs.
class FloatDrawCallback(
    @JvmField val kind: Byte,
    @JvmField val amount: Float,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : UnaryFunction<Any?, Any?> {

    /**
     * Builds the animation callback (kind 2), with frames stored as first and updateBounds as
     * second.
     */
    constructor(frames: ValueAnimator2, amount: Float, updateBounds: UnaryFunction<Any?, Any?>) : this(2, amount, frames, updateBounds)

    override fun invoke(p: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                // Draws the content, then the image shifted and rotated by 45 degrees on top of it.
                val pixelSurface = first as PixelSurface
                val edgeOverlayFilter = second as BlendModeColorFilter
                val translationOffset = amount

                val drawScope = p as ContentDrawScope
                drawScope.drawContent()

                val drawContext: DrawingContext = drawScope.drawContext
                // Read before the canvas is saved and transformed, so CanvasStates.restore
                // receives the size as it was.
                val size = drawContext.getSize_NH_jbRc()

                // The translate and rotate below change the canvas state, so it is saved first and
                // restored in finally, even when drawImage throws.
                drawContext.getCanvas().save()
                try {
                    val transform: ParticleSystem = drawContext.getTransform()
                    // Translating first means the rotation works in the shifted coordinates: the
                    // image is moved amount pixels along x, then turned.
                    transform.translate(translationOffset, 0f)
                    transform.rotate_Uv8p0NA(45.0f, 0L)

                    drawScope.drawImage(pixelSurface, colorFilter = edgeOverlayFilter)
                } finally {
                    CanvasStates.restore(drawContext, size)
                }
            }
            1 -> {
                // Moves the offset towards the tracked value, limited by amount; cancels the tracker
                // when the delta is not fully consumed or the tracked value went past the limit.
                val localOffset = first as FloatHolder
                val trackerComponent: IndexedValues = second as DefaultIndexedValues
                val tracker = p as ValueTracker
                // The sign of amount picks the side of the limit: positive caps the tracked value
                // at amount, negative floors it there, and zero keeps the target at 0. With amount
                // 10, a tracked 14 gives 10 and a tracked 6 gives 6.
                var target = 0.0f
                if (amount > 0.0f) {
                    target = (tracker.currentValue.value as Number).toFloat()
                    if (target > amount) {
                        target = amount
                    }
                } else if (amount < 0.0f) {
                    target = (tracker.currentValue.value as Number).toFloat()
                    if (target < amount) {
                        target = amount
                    }
                }

                // delta is measured from the current offset: with offset 4 and target 10, the
                // tracker component is asked to consume 6.
                val delta = target - localOffset.value
                // Cancels when clamping changed the target, as with amount 10 and a tracked 14.
                if (delta != trackerComponent.consume(delta)
                    || target != (tracker.currentValue.value as Number).toFloat()
                ) {
                    tracker.cancel()
                }

                // The offset moves by the whole delta even when the tracker was cancelled.
                localOffset.value += delta
            }
            else -> {
                // Advances the animation to the given frame time and reports the value change.
                val frames = first as ValueAnimator2
                val updateBounds = second as UnaryFunction<Any?, Any?>

                val time = p as Long
                var lastFrameTime = frames.lastFrameTime
                // Long.MIN_VALUE marks the first frame, which then has an elapsed time of 0.
                if (lastFrameTime == Long.MIN_VALUE) {
                    frames.lastFrameTime = time
                    lastFrameTime = time
                }

                // Each frame restarts the spec from the current value with only the time since the
                // previous frame. Progress therefore carries over through value and velocity
                // rather than through a running play time.
                val startValue = frames.value
                val typedValue = FloatVector(startValue)
                val targetVector = ValueAnimator2.targetVector

                // A zero amount jumps straight to the full duration. Otherwise elapsed time is
                // divided by amount: 16,000,000 elapsed with amount 2 gives 8,000,000.
                val clampPlayTime = if (amount == 0.0f) {
                    frames.spec.durationNanos(FloatVector(startValue), targetVector, frames.velocity)
                } else {
                    // time and lastFrameTime feed the same play time as durationNanos, so they
                    // share its nanosecond scale; the quotient is rounded to a whole long.
                    ThrowableFormatter.roundToLong((time - lastFrameTime) / amount)
                }

                // The value is computed before velocity is replaced, so both use the previous
                // frame's velocity.
                val endAnimationValue = (frames.spec.valueFromNanos(clampPlayTime, typedValue, targetVector, frames.velocity) as FloatVector).value
                frames.velocity = frames.spec.velocityFromNanos(clampPlayTime, typedValue, targetVector, frames.velocity) as FloatVector
                // Recorded so the next call measures its elapsed time from this frame.
                frames.lastFrameTime = time

                // Old minus new, so going from 100 to 60 reports 40.
                val valueChange = frames.value - endAnimationValue
                frames.value = endAnimationValue
                // Called after frames.value already holds the new value.
                updateBounds.invoke(valueChange)
            }
        }

        return unit
    }
}
