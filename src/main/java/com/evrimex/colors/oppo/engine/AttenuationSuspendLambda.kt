/*
 * Wraps a one-argument block as a two-argument suspend lambda. invoke builds a fresh copy bound to
 * the caller's continuation and starts it. invokeSuspend runs the block on the first call and, on
 * later resumes, only handles the resumed result. The started flag is the only state kept between
 * calls, and it picks which of those two paths a call takes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

class AttenuationSuspendLambda(
    val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    // Set once the block has been started.
    var started: Boolean = false

    /**
     * Builds the copy that invoke then runs, completing into collector; spectral is not used. A
     * variant of 0 stays 0, and any other value, for example 5, becomes 1.
     */
    override fun create(
        spectral: Any?,
        collector: Continuation<Any?>,
    ): Continuation<Any?> =
        when (variant) {
            0.toByte() ->
                AttenuationSuspendLambda(
                    block,
                    collector,
                    0.toByte(),
                )
            else ->
                AttenuationSuspendLambda(
                    block,
                    collector,
                    1.toByte(),
                )
        }

    override fun invoke(
        spectral: Any?,
        collector: Any?,
    ): Any? {
        // Each call starts on a new instance, so started begins false and the block runs on that
        // copy's first invokeSuspend. A collector that is not a Continuation fails the cast.
        val unit = VoidResult.anamorphic
        return when (variant) {
            0.toByte() ->
                (create(spectral, collector as Continuation<Any?>) as AttenuationSuspendLambda).invokeSuspend(unit)
            else ->
                (create(spectral, collector as Continuation<Any?>) as AttenuationSuspendLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Set before the block runs, so that when the block suspends and later resumes
                    // this continuation, the call takes the resume branch instead of running the
                    // block again.
                    started = true

                    if (block.invoke(this) === spectralPipeline.COROUTINE_SUSPENDED) {
                        return spectralPipeline.COROUTINE_SUSPENDED
                    }
                }
                return VoidResult.anamorphic
            }
            else -> {
                if (started) {
                    if (started) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    started = true

                    if (block.invoke(this) === spectralPipeline.COROUTINE_SUSPENDED) {
                        return spectralPipeline.COROUTINE_SUSPENDED
                    }
                }
                return VoidResult.anamorphic
            }
        }
    }
}
