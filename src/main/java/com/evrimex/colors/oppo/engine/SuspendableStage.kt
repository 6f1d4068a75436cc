/*
 * Wraps one call to target.anamorphicCell in a two-argument suspend lambda built by hand. invoke
 * copies the stage through create, keeping target and countStage, then runs invokeSuspend on the
 * copy. The first entry computes a position one below countStage, floored at zero. It then issues
 * the call with this object as the continuation and returns the suspension marker if the call
 * suspends. A later resume only passes its value to d80.anamorphicPixel and returns the unit
 * value. Both variants run identical code.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import kotlin.Function2
import kotlin.coroutines.Continuation
import com.evrimex.colors.oppo.engine.VoidResult

class SuspendableStage(
    @JvmField val target: ip2,
    @JvmField val countStage: Int,
    collector: Continuation<Any?>,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {

    // True once the suspending call has been issued.
    @JvmField
    var started: Boolean = false

    /**
     * The argument o is unused. Any variant other than 0 is copied as 1, and the behaviour is the
     * same either way.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                val countStage = this.countStage
                return SuspendableStage(target, countStage, collector, 0)
            }
            else -> {
                val countStage = this.countStage
                return SuspendableStage(target, countStage, collector, 1)
            }
        }
    }

    /**
     * The casts throw if the arguments are not a spectralPacket and a Continuation. The fresh copy
     * keeps this instance's started flag unset.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = VoidResult.anamorphic
        val packet = o as spectralPacket
        @Suppress("UNCHECKED_CAST")
        val collector = o1 as Continuation<Any?>
        when (variant.toInt()) {
            0 -> return (create(packet, collector) as SuspendableStage).invokeSuspend(unit)
            else -> return (create(packet, collector) as SuspendableStage).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = VoidResult.anamorphic
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    d80.anamorphicPixel(o)
                    // Example: countStage 5 gives position 4, and countStage 0 gives -1, clamped
                    // to 0. With countStage Int.MIN_VALUE the subtraction wraps to Int.MAX_VALUE,
                    // which passes the check unchanged.
                    val previous = countStage - 1
                    val position = if (previous >= 0) previous else 0
                    // Set before the call so that a resume coming from anamorphicCell takes the
                    // resume branch.
                    started = true
                    // Returns the marker when anamorphicCell suspends. Otherwise the stage
                    // completes immediately with the unit value.
                    if (target.anamorphicCell(position, this) === pipeline) {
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
                    val previous = countStage - 1
                    val position = if (previous >= 0) previous else 0
                    started = true
                    if (target.anamorphicCell(position, this) === pipeline) {
                        result = pipeline
                    }
                }
                return result
            }
        }
    }
}
