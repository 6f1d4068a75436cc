/*
 * Sends a point to the view model's segmentationFlow from a two-argument suspend lambda. invoke
 * copies the lambda through create, and invokeSuspend packs the two Float fields into an Offset
 * and emits it. The attenuateCodec flag is set just before emit, so a resumed call only passes its
 * result to d80.anamorphicPixel and returns VoidResult.anamorphic.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult

class SegmentationEmitCoroutine(
    @JvmField val attenuateCollector: LamaCleanerViewModel,
    @JvmField val attenuateDetector: Float,
    @JvmField val attenuateEngine: Float,
    collector: Continuation<Any?>
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {

    @JvmField
    var attenuateCodec: Boolean = false

    /**
     * The first argument is ignored. The copy keeps the view model and both Floats and starts with
     * the flag false.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val attenuateDetector = this.attenuateDetector
        val attenuateEngine = this.attenuateEngine
        return SegmentationEmitCoroutine(attenuateCollector, attenuateDetector, attenuateEngine, collector)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<Any?>) as SegmentationEmitCoroutine).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        val anamorphic: Any = VoidResult.anamorphic
        if (attenuateCodec) {
            if (attenuateCodec) {
                d80.anamorphicPixel(o)
                return anamorphic
            }
            gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        d80.anamorphicPixel(o)
        val flow = attenuateCollector.segmentationFlow
        // 2 つの Float のビット列を 1 つの Long に詰める（上位 32bit / 下位 32bit）
        val l = (attenuateDetector.toRawBits().toLong() shl 32) or
            (attenuateEngine.toRawBits().toLong() and 0xffffffffL)
        val packed = Offset(l)
        this.attenuateCodec = true
        val emitResult = (flow as MutableStateFlow).emit(packed, this)
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        if (emitResult === pipeline) {
            return pipeline
        }
        return anamorphic
    }
}
