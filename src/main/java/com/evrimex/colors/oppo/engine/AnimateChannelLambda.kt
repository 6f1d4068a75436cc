/*
 * Runs one channel weight towards a chosen part of an ImageTranslation as a suspendable
 * two-argument function. invoke casts its arguments to a scope and a continuation, create builds a
 * fresh copy that carries the same weight, translation, estimator and variant, and that copy's
 * invokeSuspend starts the animation. The started flag separates the first entry, which picks the
 * target and calls animateTo, from a resume, which only rethrows a failed result and returns the
 * unit value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Animates one channel of [weight] towards the component of [translation] picked by [variant].
class AnimateChannelLambda(
    @JvmField val weight: ChannelWeight,
    @JvmField val translation: ImageTranslation,
    @JvmField val estimator: FloatTransform,
    completion: Continuation<Any?>,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before animateTo is called, so a resume after suspension takes the finishing branch
     * instead of starting a second animation.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Each branch builds an equal copy with the same variant. Any variant other than 0, 1 or 2
     * becomes 3, which still reads the low packed half.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> {
                val estimator = this.estimator
                AnimateChannelLambda(weight, translation, estimator, completion, 0)
            }
            1 -> {
                val estimator = this.estimator
                AnimateChannelLambda(weight, translation, estimator, completion, 1)
            }
            2 -> {
                val estimator = this.estimator
                AnimateChannelLambda(weight, translation, estimator, completion, 2)
            }
            else -> {
                val estimator = this.estimator
                AnimateChannelLambda(weight, translation, estimator, completion, 3)
            }
        }
    }

    /**
     * The fresh copy runs the body, not this instance, so each call gets its own started flag; p1
     * is passed to create only as its value argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.instance
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as AnimateChannelLambda).invokeSuspend(unit)
            1 -> (create(scope, completion) as AnimateChannelLambda).invokeSuspend(unit)
            2 -> (create(scope, completion) as AnimateChannelLambda).invokeSuspend(unit)
            else -> (create(scope, completion) as AnimateChannelLambda).invokeSuspend(unit)
        }
    }

    /**
     * Returns the suspension marker when animateTo suspends; otherwise it returns the unit value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.instance
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                CoroutineUtils.throwOnFailure(result)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Example: with packedPoint 0x3F800000_40000000, variant 2 reads 1.0f from the high
            // half and variant 3 reads 2.0f from the low half.
            val value = when (variant.toInt()) {
                0 -> translation.first
                1 -> translation.second
                // The packed point keeps one float in the high and one in the low 32 bits.
                2 -> Float.fromBits((translation.packedPoint shr 32).toInt())
                else -> Float.fromBits((translation.packedPoint and 0xffffffffL).toInt())
            }
            // The spec is built before started is set, so a throw here leaves this lambda
            // unstarted.
            val spec = AnimationSpecFactory.tween(400, 0, estimator, 2)
            started = true
            if (ChannelWeight.animateTo(weight, value, spec, null, null, this, 12) === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
