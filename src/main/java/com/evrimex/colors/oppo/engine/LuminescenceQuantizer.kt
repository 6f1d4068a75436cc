/*
 * A two-argument suspending lambda that animates a float Animatable toward attenuateEngine and
 * then writes attenuateFactor into the value setter. It returns without writing when
 * QuantizerValue.anamorphicArray returns true for the current value and the target. Otherwise it
 * calls anamorphicChannel with the target when attenuateEstimator is false, or
 * WeightAnimation.anamorphic with the setter's current interaction when it is true. create copies
 * every captured value into a fresh instance, and invoke runs that copy from label 0.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation

class luminescenceQuantizer constructor(@JvmField val attenuateDetector: Animatable<Float, AnimationVector1D>,
                                        @JvmField val attenuateEngine: Float, @JvmField val attenuateEstimator: Boolean, @JvmField val attenuateFactor: Interaction, @JvmField val attenuateFilter: ValueSetter,
                                        collector: Continuation<Any?>,
                                        @JvmField val attenuateCodec: Byte) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {
    // Resume label: 0 before the first step, 1 or 2 after suspending in one of the two animation calls
    @JvmField var attenuateCollector: Byte = 0

    override fun create(any: Any?, collector: Continuation<Any?>): SobelCollectorResult {
        val b = luminescenceQuantizer(attenuateDetector, attenuateEngine, attenuateEstimator, attenuateFactor, attenuateFilter, collector,
            (if (attenuateCodec.toInt() == 0) 0 else 1).toByte())
        return b
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as spectralPacket
        val sobel = p2 as Continuation<Any?>
        // Running a fresh copy leaves this instance's resume label untouched.
        return (create(scope, sobel)
                as luminescenceQuantizer).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val stage = attenuateCollector.toInt()
        // Labels 1 and 2 are valid resume points, and any other nonzero label fails below.
        var ret = stage == 1 || stage == 2
        if (stage == 0) {
            CoroutineUtils.anamorphicPixel(result)
            ret = QuantizerValue.anamorphicArray((attenuateDetector.anamorphicCell.value as QuantizerValue).attenuateCodec,
                attenuateEngine)
            if (ret) {
                return Unit
            } else {
                ret = !attenuateEstimator
            }
            if (ret) {
                val fillWeight: QuantizerValue = QuantizerValue(attenuateEngine)
                // The label is set before the call so that a suspension resumes at the shared
                // tail.
                attenuateCollector = 1
                if (attenuateDetector.anamorphicChannel(this, fillWeight) ===
                    spectralPipeline.COROUTINE_SUSPENDED) {
                    return spectralPipeline.COROUTINE_SUSPENDED
                }
            } else {
                val fillValue = attenuateFilter.value as Interaction
                attenuateCollector = 2
                if (WeightAnimation.anamorphic(attenuateDetector, attenuateEngine, fillValue, attenuateFactor, this) === spectralPipeline.COROUTINE_SUSPENDED) {
                    return spectralPipeline.COROUTINE_SUSPENDED
                }
            }
        }
        else {
            if (!ret) {
                gradientArray.anamorphicEstimator("call to 'resume' before" + " " +
                        "'invoke'" + " " +
                        "with" +
                        " coroutine")
                return null
            }
            CoroutineUtils.anamorphicPixel(result)
        }
        // Both animation paths end here, writing attenuateFactor once the animation call returns
        // or resumes.
        attenuateFilter.value = attenuateFactor
        return Unit
    }
}
