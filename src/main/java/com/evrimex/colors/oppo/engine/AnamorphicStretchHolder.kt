/*
 * Drives a fling or settle animation with either a decay spec or a finite motion spec and reports
 * progress through an update callback. runFling passes motionDurationScale and a FlingBlock to
 * ContextSwitcher.runWith, then calls onUpdate with 0f once that returns. fling reduces runFling's
 * outcome to a single float. approach chooses between the two specs by distance. Equality and
 * hashing use only the three constructor values.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.MotionDurationScale
import kotlin.math.abs

class AnamorphicStretchHolder(
    val offsetFunction: FloatOffsetFunction,
    val decaySpec: DecaySpec,
    val motionSpec: FiniteAnimationSpec<Float>
) : AnamorphicSource {
    val motionDurationScale: MotionDurationScale = ScrollScales.defaultDurationScale

    suspend fun runFling(
        scale: ScaleContext, f: Float, onUpdate: UnaryFunction<Any?, Any?>
    ): FlingOutcome {
        val result = ContextSwitcher.runWith(motionDurationScale, FlingBlock(this, f, onUpdate, scale, null)) as FlingOutcome
        onUpdate.invoke(0f)
        return result
    }

    suspend fun fling(scale: ScaleContext, f: Float, onUpdate: UnaryFunction<Any?, Any?>): Float {
        val outcome = runFling(scale, f, onUpdate)
        val floatValue = outcome.remaining.toFloat()
        // When the outcome has nothing remaining the result is 0f, whatever value the state holds.
        return if (floatValue != 0f) (outcome.state.currentValue() as Number).toFloat() else 0f
    }

    suspend fun approach(scale: ScaleContext, f: Float, f1: Float, stepCallback: StepCallback): MotionState {
        // If either input is zero, no stage runs and a state is built directly from f and f1.
        if (abs(f) == 0f || abs(f1) == 0f) {
            return MathUtils.createState(f, f1, 28)
        }

        val decaySpec = this.decaySpec
        // Decay when it alone travels at least as far as requested, otherwise animate with the motion spec
        val adapter = if (abs(
                MathUtils.targetValue(
                    decaySpec,
                    0f,
                    f1
                )
            ) >= abs(f)
        ) {
            FlingStage(
                decaySpec,
                1.toByte()
            )
        } else FlingStage(motionSpec, 5.toByte())
        return (adapter.execute(scale, f, f1, stepCallback) as FlingOutcome).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is AnamorphicStretchHolder) {
            val earlyBound = other.motionSpec == motionSpec
                    && other.decaySpec == decaySpec
                    && other.offsetFunction == offsetFunction
            return earlyBound
        }
        return false
    }

    /**
     * Combines the same three fields that equals compares, so equal holders produce equal hashes.
     */
    override fun hashCode(): Int {
        val hashValue = motionSpec.hashCode()
        return 31 * (31 * hashValue + decaySpec.hashCode()) + offsetFunction.hashCode()
    }
}
