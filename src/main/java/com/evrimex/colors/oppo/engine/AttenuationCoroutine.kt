/*
 * Runs one suspendable step as a resumable lambda. invoke makes a fresh copy through create and
 * starts it, and invokeSuspend uses the attenuateCodec flag to tell a first entry from a resume.
 * On the first entry it wraps the five captured values in an AttenuationStep and passes that, with
 * this object as continuation, to spectralPatch.anamorphicBinder. A suspension marker from that
 * call is returned unchanged; the later resume passes its result to d80.anamorphicPixel and
 * finishes with VoidResult.anamorphic.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

class AttenuationCoroutine(
    @JvmField val attenuateCollector: Any?,
    @JvmField val attenuateDetector: Any?,
    @JvmField val attenuateEngine: AttenuationEngine,
    @JvmField val attenuateEstimator: AnimationObject,
    @JvmField val attenuateFactor: Float,
    collector: Continuation<Any?>
) : SuspendLambdaBase(1, collector), Function1<Any?, Any?> {

    @JvmField
    var attenuateCodec: Boolean = false

    override fun create(collector: Continuation<Any?>): Continuation<Any?> {
        val attenuateEstimator = this.attenuateEstimator
        val attenuateFactor = this.attenuateFactor
        // The copy starts with attenuateCodec false, so it always begins at the first step.
        return AttenuationCoroutine(
            attenuateCollector, attenuateDetector, attenuateEngine, attenuateEstimator, attenuateFactor,
            collector
        )
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as Continuation<Any?>) as AttenuationCoroutine).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        if (attenuateCodec) {
            if (!attenuateCodec) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d80.anamorphicPixel(o)
        } else {
            d80.anamorphicPixel(o)
            val attenuateFactor = this.attenuateFactor
            val attenuateCollector = this.attenuateCollector
            val attenuateDetector = this.attenuateDetector
            val attenuateEngine = this.attenuateEngine
            val attenuateEstimator = this.attenuateEstimator
            val step = AttenuationStep(
                attenuateCollector, attenuateDetector, attenuateEngine, attenuateEstimator,
                attenuateFactor, null
            )
            // Set before the call so that, if the call suspends, the resume re-enters
            // invokeSuspend in the resume branch instead of starting a second step.
            this.attenuateCodec = true
            val o1 = spectralPatch.anamorphicBinder(step, this)
            val pipeline = spectralPipeline.COROUTINE_SUSPENDED
            // 中断した場合はそのまま中断を返す
            if (o1 === pipeline) {
                return pipeline
            }
        }
        return VoidResult.anamorphic
    }
}
