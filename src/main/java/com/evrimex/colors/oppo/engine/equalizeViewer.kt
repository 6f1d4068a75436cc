/*
 * Suspend lambda of arity two that drives the Float Animatable in attenuateDetector to the target
 * attenuateEngine, in one of seven variants picked by the byte attenuateCodec. invoke casts its
 * second argument to a continuation, has create build a fresh instance with the same animatable,
 * target and variant, and runs invokeSuspend on it with UnitValue.anamorphic. invokeSuspend is a
 * two-step state machine: on first entry it sets attenuateCollector and starts the animation,
 * returning the suspension marker if that call suspends; on resumption it only hands the incoming
 * result to CoroutineUtils.anamorphicPixel.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation

// attenuateCodec selects the animation spec, attenuateCollector marks that the animation was started.
class equalizeViewer(
    @JvmField val attenuateDetector: Animatable<Float, AnimationVector1D>,
    @JvmField val attenuateEngine: Float,
    collector: Continuation<Any?>?,
    @JvmField val attenuateCodec: Byte,
) :  SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {
    /**
     * Starts false in every new instance; invokeSuspend sets it just before the animation call, so
     * a later resumption of this same instance takes the resumed path instead of starting the
     * animation again.
     */
    @JvmField
    var attenuateCollector: Boolean = false
    /**
     * The first argument reaches create but is not stored; all arms do the same thing because the
     * variant travels inside the instance create returns, and the result is whatever that
     * instance's invokeSuspend returns.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        val anamorphic = UnitValue.anamorphic
        val collector = o1 as Continuation<Any?>
        return when (attenuateCodec.toInt()) {
            0 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            1 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            2 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            3 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            4 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            5 -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
            else -> (create(o, collector) as equalizeViewer).invokeSuspend(anamorphic)
        }
    }

    /**
     * Returns midScale when Animatable.anamorphic suspends, otherwise UnitValue.anamorphic.
     * The branches differ only in the spec they pass; the target is always attenuateEngine.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        // Stays UnitValue.anamorphic unless the animation call reports suspension, so a run that
        // completes without suspending returns the unit value directly.
        var anamorphic: Any? = UnitValue.anamorphic
        val attenuateEngine = this.attenuateEngine
        // Compared by identity with the animation call's return value, never by equality.
        val midScale = spectralPipeline.COROUTINE_SUSPENDED
        when (attenuateCodec.toInt()) {
            0 -> {
                val attenuateCollector = this.attenuateCollector
                // True only when this instance is resumed after the animation call below
                // suspended; the incoming result is then passed to CoroutineUtils.anamorphicPixel
                // and nothing else runs.
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    // The spec depends on where the animation starts: with a current value of 0.2
                    // and a target of 1.0 the value is below the target, so heightRatio is used;
                    // at 1.0 or above, including exactly the target, shrinkRatio is used.
                    val f: IndexedKey = if ((attenuateDetector.anamorphicBlock() as Number).toFloat() < attenuateEngine) {
                        IndicatorDrawer.heightRatio
                    } else IndicatorDrawer.shrinkRatio
                    // Set before the call because this instance is passed as the continuation; if
                    // the call suspends and later resumes this object, the flag routes it to the
                    // resumed branch.
                    this.attenuateCollector = true
                    if (
                        Animatable<Float, AnimationVector1D>.anamorphic(
                            attenuateDetector,
                            threshold,
                            f,
                            null,
                            null,
                            this, 12,
                        )
                        === midScale
                    ) {
                        anamorphic = midScale
                    }
                }
            }
            // Variants 1, 2 and 3 all build the spec with HotnessCalc.anamorphicStage(400, 0,
            // null, 6), independent of the current value.
            1 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val f: IndexedKey = HotnessCalc.anamorphicStage(400, 0, null, 6)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, f, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
            2 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val f: IndexedKey = HotnessCalc.anamorphicStage(400, 0, null, 6)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, f, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
            3 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val f: IndexedKey = HotnessCalc.anamorphicStage(400, 0, null, 6)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, f, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
            // Variants 4 and 5 and the fallback arm all use HotnessCalc.anamorphicScalar(1.0f,
            // 1500.0f, null, 4); the fallback arm is reached with codec 6, which create produces
            // for any codec outside 0 to 5.
            4 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val u: ScalarSpec = HotnessCalc.anamorphicScalar(1.0f, 1500.0f, null, 4)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, u, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
            5 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val u: ScalarSpec = HotnessCalc.anamorphicScalar(1.0f, 1500.0f, null, 4)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, u, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
            else -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.anamorphicPixel(o)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(o)
                    val threshold: Float = attenuateEngine
                    val u: ScalarSpec = HotnessCalc.anamorphicScalar(1.0f, 1500.0f, null, 4)
                    this.attenuateCollector = true
                    if (Animatable<Float, AnimationVector1D>.anamorphic(this.attenuateDetector, threshold, u, null, null, this, 12) === midScale) {
                        anamorphic = midScale
                    }
                }
            }
        }
        // Either midScale, telling the caller this coroutine has suspended, or
        // UnitValue.anamorphic once the animation call has returned or been resumed.
        return anamorphic
    }

    /**
     * Copies the animatable and target into a new instance bound to the given continuation; codecs
     * 0 to 5 are kept and anything else becomes 6, so a codec of 9 or -1 yields an instance
     * handled by the fallback arm of invokeSuspend.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val attenuateCodec = this.attenuateCodec
        val attenuateEngine = this.attenuateEngine
        val attenuateDetector = this.attenuateDetector
        return when (attenuateCodec.toInt()) {
            0 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 0)
            1 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 1)
            2 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 2)
            3 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 3)
            4 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 4)
            5 -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 5)
            else -> equalizeViewer(attenuateDetector, attenuateEngine, collector, 6)
        }
    }

}
