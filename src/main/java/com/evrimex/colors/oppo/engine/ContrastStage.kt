/*
 * Drives one float animation as a hand-built suspend lambda with two arguments. invoke makes a
 * fresh copy through create and runs its invokeSuspend, so each call gets its own started flag.
 * invokeSuspend is a two-step state machine. On first entry it reads one detector property and
 * builds a spec through ld3.anamorphicStage. It then hands both to Animatable.anamorphic with this
 * object as the continuation. When resumed, it only passes the result to d80.anamorphicPixel and
 * returns the unit value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import kotlin.Function2
import kotlin.coroutines.Continuation
import com.evrimex.colors.oppo.engine.VoidResult

/**
 * Runs one Animatable.anamorphic animation. The variant selects which detector property and
 * which ld3 spec are used.
 */
class ContrastStage(
    @JvmField val detector: LensFlareEffect,
    collector: Continuation<Any?>,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {

    // True once the animation call has been issued.
    @JvmField
    var started: Boolean = false

    /**
     * The argument o is ignored. The copy keeps this detector and variant but reports to the given
     * collector. Any variant outside 0..2 becomes 3, which selects the same else branch
     * invokeSuspend would take anyway.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val detector = this.detector
        when (variant.toInt()) {
            0 -> return ContrastStage(detector, collector, 0)
            1 -> return ContrastStage(detector, collector, 1)
            2 -> return ContrastStage(detector, collector, 2)
            else -> return ContrastStage(detector, collector, 3)
        }
    }

    /**
     * The first argument must be a spectralPacket and the second a Continuation, or the casts
     * throw. All four branches do the same thing, and running a new copy leaves this instance's
     * started flag unchanged.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = VoidResult.anamorphic
        val packet = o as spectralPacket
        @Suppress("UNCHECKED_CAST")
        val collector = o1 as Continuation<Any?>
        when (variant.toInt()) {
            0 -> return (create(packet, collector) as ContrastStage).invokeSuspend(unit)
            1 -> return (create(packet, collector) as ContrastStage).invokeSuspend(unit)
            2 -> return (create(packet, collector) as ContrastStage).invokeSuspend(unit)
            else -> return (create(packet, collector) as ContrastStage).invokeSuspend(unit)
        }
    }

    /**
     * The parameter o is the value the coroutine was resumed with. The return is either
     * COROUTINE_SUSPENDED from spectralPipeline or VoidResult.anamorphic once the animation has
     * finished.
     */
    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = VoidResult.anamorphic
        val detector = this.detector
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Once started is true, this call is a resumption after the animation call
                // suspended, so no second animation is issued.
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    // First entry: per variant, the detector property, ld3 arguments and target
                    // value are 0 → anamorphic, 75, fd.anamorphicBlock, 1.0; 1 → anamorphicArray,
                    // 225, fd.anamorphic, 1.0; 2 → anamorphicBinder, 225, fd.anamorphicBlock, 1.0;
                    // others → anamorphic, 150, fd.anamorphicBlock, 0.0.
                    d80.anamorphicPixel(o)
                    val weight = detector.anamorphic
                    val spec = ld3.anamorphicStage(75, 0, fd.anamorphicBlock, 2)
                    // The flag is set before the call, so a resume triggered by the animation
                    // enters the resume branch instead of starting the animation again.
                    started = true
                    // If the call suspends, the marker is returned and the caller waits for a
                    // resume. If it completes at once, the unit value is returned directly.
                    if (Animatable<Float, AnimationVector1D>.anamorphic(weight, 1.0f, spec, null, null, this, 12) === pipeline) {
                        result = pipeline
                    }
                }
                return result
            }
            1 -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d80.anamorphicPixel(o)
                    val weight = detector.anamorphicArray
                    val spec = ld3.anamorphicStage(225, 0, fd.anamorphic, 2)
                    started = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(weight, 1.0f, spec, null, null, this, 12) === pipeline) {
                        result = pipeline
                    }
                }
                return result
            }
            2 -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d80.anamorphicPixel(o)
                    val weight = detector.anamorphicBinder
                    val spec = ld3.anamorphicStage(225, 0, fd.anamorphicBlock, 2)
                    started = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(weight, 1.0f, spec, null, null, this, 12) === pipeline) {
                        result = pipeline
                    }
                }
                return result
            }
            else -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d80.anamorphicPixel(o)
                    val weight = detector.anamorphic
                    val spec = ld3.anamorphicStage(150, 0, fd.anamorphicBlock, 2)
                    started = true
                    // This branch targets 0.0f on the same property that variant 0 drives to 1.0f,
                    // so variants 0 and 3 move that value in opposite directions.
                    if (Animatable<Float, AnimationVector1D>.anamorphic(weight, 0.0f, spec, null, null, this, 12) === pipeline) {
                        result = pipeline
                    }
                }
                return result
            }
        }
    }
}
