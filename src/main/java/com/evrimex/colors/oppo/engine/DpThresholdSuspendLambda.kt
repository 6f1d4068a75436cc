/*
 * Drives a ThresholdHolder's float value toward a target inside a coroutine state machine keyed by
 * label. The first run returns at once if the value already equals the target. Otherwise it snaps
 * the holder when animate is false, or animates it with MotionSpecs.animateTo and a metric picked
 * from the current value. Labels 1 and 2 mark a pending snap and a pending animation, and a resume
 * in either state just handles the result and finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.Interaction
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

class DpThresholdSuspendLambda(
    val holder: ThresholdHolder,
    val target: Float,
    val animate: Boolean,
    val spec: ThresholdSpec,
    val token: Interaction,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 while snapTo is pending, 2 while animateTo is pending; any other
     * value rejects the resume and returns null.
     */
    var label: Byte = 0

    override fun create(
        collector: Any?,
        detector: Continuation<Any?>,
    ): Continuation<Any?> =
        DpThresholdSuspendLambda(
            holder,
            target,
            animate,
            spec,
            token,
            detector,
        )

    override fun invoke(
        collector: Any?,
        detector: Any?,
    ): Any? = (create(collector, detector as Continuation<Any?>) as DpThresholdSuspendLambda).invokeSuspend(VoidResult.anamorphic)

    // Moves the holder to the target, either directly or animated with a token chosen from the current value.
    override fun invokeSuspend(result: Any?): Any? {
        // Declared outside the when because only the animated path of label 0 falls through to the
        // animateTo call below; every other branch returns.
        var metric: Interaction? = null
        when (label) {
            0.toByte() -> {
                d80.anamorphicPixel(result)
                val current = (holder.valueState.value as FloatValue).value
                val next = target
                if (FloatValue.areEqual(current, next)) {
                    return VoidResult.anamorphic
                } else {
                    if (!animate) {
                        val next = FloatValue(target)
                        label = 1.toByte()
                        return if (holder.snapTo(this, next) ===
                            spectralPipeline.COROUTINE_SUSPENDED
                        ) {
                            spectralPipeline.COROUTINE_SUSPENDED
                        } else {
                            VoidResult.anamorphic
                        }
                    } else {
                        val current = (holder.valueState.value as FloatValue).value
                        // Checked in order, so the base value wins over the fixed ends: with
                        // baseValue 1.0f and a current value of 1.0f the metric is
                        // DelegateSource(0L), not MaxToken. A value matching none of the three
                        // gives null.
                        metric =
                            if (FloatValue.areEqual(current, spec.baseValue)) {
                                DelegateSource(0L)
                            } else if (FloatValue.areEqual(current, 1.0f)) {
                                MaxToken()
                            } else if (FloatValue.areEqual(current, 0.0f)) {
                                MinToken()
                            } else {
                                null
                            }
                    }
                }
            }
            1.toByte() -> {
                d80.anamorphicPixel(result)
                return VoidResult.anamorphic
            }
            2.toByte() -> {
                d80.anamorphicPixel(result)
                return VoidResult.anamorphic
            }
            else -> {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set before the call that may suspend, so the resumed call lands in the finishing branch
        // for label 2.
        label = 2.toByte()
        return if (MotionSpecs.animateTo(
                holder,
                target,
                metric,
                token,
                this,
            ) === spectralPipeline.COROUTINE_SUSPENDED
        ) {
            spectralPipeline.COROUTINE_SUSPENDED
        } else {
            VoidResult.anamorphic
        }
    }
}
