/*
 * Resumable suspending lambda whose body is chosen by variant. Variant 0 puts CoroutineStatus into
 * the model's process status, shows a toast through AlbumSaver, then sets the downloaded flag to
 * true. Variant 1, and every other value, builds a combined flow from two snapshot flows of
 * CuttingStatusProvider and collects it into an AttenuationCoroutine4 on the model. The started
 * flag marks that setup ran, so a resumption only checks the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ImageCuttingTask(
    val model: ImageCuttingViewModel,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ImageCuttingTask).invokeSuspend(UnitValue.INSTANCE)

    /**
     * The scope argument is discarded, and each call gets a fresh instance with the same model and
     * variant, so started begins false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ImageCuttingTask(model, completion, variant)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val v = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    (model._processStatus as StateFlowHolder).updateState(null, CoroutineStatus)
                    val context: Context = model.context
                    // Set before the toast call, so a resumption after suspension skips the status
                    // update and the toast.
                    started = true

                    // Only a suspended toast returns early. Otherwise, and again after resumption,
                    // control falls through to setting the downloaded flag.
                    if (AlbumSaver.showToast(context, "所有图片已保存至相册", this) == coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                (model._downloaded as StateFlowHolder).updateState(null, true)

                return v
            }

            1 -> {
                return if (started) {
                    if (!started) {
                        ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        v
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Providers 1 and 2 feed the combined flow, and only the second passes through
                    // ContinuationDispatcher, with argument 1.
                    val x1StateFlow = ComposeUtils.snapshotFlow(CuttingStatusProvider(model, 1))
                    val x2StateFlow = ComposeUtils.snapshotFlow(CuttingStatusProvider(model, 2))
                    val zipped = ContinuationDispatcher(x2StateFlow, 1)
                    val lWithRatio = CombineTransform(3, null, 2)
                    val merged = CombinedFlow2(x1StateFlow, zipped, lWithRatio)
                    // Collector variant 0 sets this path apart from the default branch, which uses
                    // variant 1.
                    val collector = AttenuationCoroutine4(model, null, 0)

                    started = true
                    return if (ThrowableFormatter.collect(
                            merged,
                            collector,
                            this
                        ) == coroutine_suspended
                    ) coroutine_suspended else v
                }
            }
        }
        // Reached for any variant other than 0 and 1.
        return if (started) {
            if (!started) {
                ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                CoroutineUtils.throwOnFailure(result)
                v
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Here providers 3 and 4 are each wrapped, with arguments 2 and 3, and
            // FitSizeCoroutine takes the place of CombineTransform as the combining step.
            val x3StateFlow = ComposeUtils.snapshotFlow(CuttingStatusProvider(model, 3))
            val x1StateFlow = ContinuationDispatcher(x3StateFlow, 2)
            val x4StateFlow = ComposeUtils.snapshotFlow(CuttingStatusProvider(model, 4))
            val x2StateFlow = ContinuationDispatcher(x4StateFlow, 3)
            val lWithRatio = FitSizeCoroutine(3, null)
            val merged = CombinedFlow2(x1StateFlow, x2StateFlow, lWithRatio)
            val collector = AttenuationCoroutine4(model, null, 1)

            started = true
            // Returns the suspended marker when collection suspends. On resumption, the started
            // branch above returns Unit.
            if (ThrowableFormatter.collect(merged, collector, this) == coroutine_suspended) coroutine_suspended else v
        }
    }
}
