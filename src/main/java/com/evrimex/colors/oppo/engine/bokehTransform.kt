/*
 * A four-argument suspending lambda. anamorphicBuffer binds a target, a FrameBuffer2 and a third
 * value to a fresh copy along with the caller's continuation, then runs it. The body reads a float
 * from attenuateEstimator.anamorphicChannel. It hands that float, the bound values,
 * attenuateFactor and itself as continuation to the gestures anamorphicBinder function.
 * attenuateCodec is the one-step label: false before that call and true after it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

class bokehTransform(
    @JvmField val attenuateEstimator: cannyBinder,
    @JvmField val attenuateFactor: convoluteUnit,
    collector: Continuation<Any?>
) : SuspendLambdaBase(4, collector), ColorLambda {
    @JvmField
    var attenuateCodec = false

    @JvmField
    var attenuateCollector: bokehTarget? = null

    @JvmField
    var attenuateDetector: FrameBuffer2? = null

    @JvmField
    var attenuateEngine: Any? = null

    override fun anamorphicBuffer(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        forthValue: Any?
    ): Any? {
        val target = firstValue as bokehTarget?
        val frameBuffer2 = secondValue as FrameBuffer2?
        val attenuateEstimator = attenuateEstimator
        val attenuateFactor = attenuateFactor
        val collector = forthValue as Continuation<Any?>
        // Each call gets its own instance, so repeated or overlapping invocations never share the
        // three captured fields.
        val bind = bokehTransform(attenuateEstimator, attenuateFactor, collector)
        bind.attenuateCollector = target

        bind.attenuateDetector = frameBuffer2

        bind.attenuateEngine = thirdValue

        return bind.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val target: bokehTarget? = this.attenuateCollector
        val frameBuffer2: FrameBuffer2? = this.attenuateDetector
        val any: Any? = this.attenuateEngine
        if (this.attenuateCodec) {
            if (!this.attenuateCodec) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.anamorphicPixel(result)
        } else {
            ResultChecks.anamorphicPixel(result)
            val anamorphicCell: Float = this.attenuateEstimator.anamorphicChannel.anamorphicCell()
            // The fields are cleared and the label set before the call. A suspended lambda then no
            // longer holds the arguments, and a resume takes the first branch.
            this.attenuateCollector = null
            this.attenuateDetector = null
            this.attenuateEngine = null
            this.attenuateCodec = true
            val anamorphicBinder: Any? = androidx.compose.foundation.gestures.anamorphic.anamorphicBinder(
                this.attenuateEstimator,
                anamorphicCell,
                target,
                frameBuffer2,
                any,
                this.attenuateFactor,
                this
            )
            val anamorphicPixel2: Any? = spectralPipeline.COROUTINE_SUSPENDED
            // The suspended marker passes through to the caller; any other result ends the lambda
            // with Unit.
            if (anamorphicBinder === anamorphicPixel2) {
                return anamorphicPixel2
            }
        }
        return Unit
    }
}
