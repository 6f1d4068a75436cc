/*
 * Runs one suspendable two-argument task whose body is chosen by kind. Kinds 0 and 1 request
 * sample jobs from the sampler and then await them all, while kind 2 renders a bitmap on a
 * background dispatcher, saves it and reports the result through the view model. invoke builds a
 * fresh instance through create and starts invokeSuspend, which dispatches on kind. Each runner is
 * a state machine: state records where to re-enter, and pending and factor keep values that must
 * survive a suspension. Whenever a call returns COROUTINE_SUSPENDED the runner returns it, and the
 * later resume re-enters at the matching state with the awaited value as result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import com.evrimex.colors.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.styles.ImageStylesViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 协程任务体：kind 0/1 按拍摄后/拍摄前模式采样，等待全部采样完成后释放引擎；
 * kind 2 执行 C++ 离屏渲染导出并保存到相册。
 */
class ImageExportLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Carries a value across a suspension. In the sampler path it holds the engine; in the export
     * path it holds the outcome to restore after the success emit resumes.
     */
    var pending: Any? = null
    /**
     * Resume point of the running state machine. 0 means first entry, and any value a runner does
     * not handle throws IllegalStateException.
     */
    var state: Byte = 0
    /**
     * Chooses the body in create and invokeSuspend. 0 and 1 are sampler runs and any other value
     * is the export run; the second constructor always sets 2.
     */
    val kind: Byte
    /**
     * Typed Any? because it holds an ExportEngine for kinds 0 and 1 and an ImageStylesViewModel
     * for kind 2. sampler likewise holds an ExposureSampler or a Bitmap.CompressFormat.
     */
    val engine: Any?
    val sampler: Any?
    var factor: Int = 0
    /**
     * Forwarded to the sampler for kinds 0 and 1, and used as the compression quality when saving
     * for kind 2.
     */
    val quality: Int

    /**
     * Sampler-path constructor. The arity 2 given to the base matches invoke's scope and
     * continuation arguments.
     */
    constructor(
        engine: ExportEngine,
        completion: Continuation<Any?>,
        sampler: ExposureSampler,
        factor: Int,
        quality: Int,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.engine = engine
        this.sampler = sampler
        this.factor = factor
        this.quality = quality
    }

    /**
     * Export-path constructor. factor keeps its default of 0 until runExport stores a computed
     * value before suspending.
     */
    constructor(
        model: ImageStylesViewModel,
        format: Bitmap.CompressFormat,
        quality: Int,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        this.kind = 2
        this.engine = model
        this.sampler = format
        this.quality = quality
    }

    /**
     * Copies the captured fields into a new instance bound to the given completion, so each invoke
     * runs with its own state. The scope in value is not stored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> ImageExportLambda(engine as ExportEngine, completion, sampler as ExposureSampler, factor, quality, 0)
            1 -> ImageExportLambda(engine as ExportEngine, completion, sampler as ExposureSampler, factor, quality, 1)
            else -> ImageExportLambda(engine as ImageStylesViewModel, sampler as Bitmap.CompressFormat, quality, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The scope is cast only so it can be handed to create. Execution starts with
        // UnitValue.INSTANCE as the result, which state 0 passes to throwOnFailure.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ImageExportLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> runSampler(result, SampleMode.POST_CAPTURE)
            1 -> runSampler(result, SampleMode.PRE_CAPTURE)
            else -> runExport(result)
        }
    }

    /**
     * Has up to three entry points. State 0 requests the samplers, state 1 receives them if that
     * request suspended, and state 2 runs after awaitAll. The direct path and the resumed path
     * meet below the when and then start awaiting.
     */
    private fun runSampler(result: Any?, mode: SampleMode): Any? {
        val suspended = COROUTINE_SUSPENDED
        val exportEngine: ExportEngine
        val samples: Any?
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                exportEngine = engine as ExportEngine
                val exposureSampler = sampler as ExposureSampler
                val list = SampleSource.samplers(mode)
                // The engine is stored in pending before the call because the local is lost if the
                // call suspends; state 1 reads it back.
                pending = exportEngine
                state = 1
                samples = exposureSampler.samplers(list, factor, quality, 1, null, this)
                if (samples === suspended) {
                    return suspended
                }
            }
            1 -> {
                exportEngine = pending as ExportEngine
                ResultChecks.throwOnFailure(result)
                // On resume, result is the value the sampler call produced, the same value the
                // direct path holds in samples.
                samples = result
            }
            2 -> {
                exportEngine = pending as ExportEngine
                ResultChecks.throwOnFailure(result)
                // Release runs only after awaitAll has completed. If the await failed,
                // throwOnFailure throws first and release is skipped.
                exportEngine.release(null)
                return UnitValue.INSTANCE
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        pending = exportEngine
        state = 2
        // samples must be a Collection, otherwise this cast throws ClassCastException.
        if (CollectionAwait.awaitAll(samples as Collection<*>, this) === suspended) {
            return suspended
        }
        exportEngine.release(null)
        return UnitValue.INSTANCE
    }

    /**
     * Has up to five suspension points. State 2 resumes after the background render and 3 after
     * the gallery save, while 1, 4 and 5 resume after an effect emit. Failures from the render or
     * the save are kept as a FailureResult in outcome instead of propagating, so they reach the
     * error report at the end.
     */
    private fun runExport(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val format = sampler as Bitmap.CompressFormat
        val model = engine as ImageStylesViewModel
        val quality = this.quality
        var factor = 0
        var outcome: Any? = null
        // 带标签的 run 块对应状态机的跳转：退出 saved 后解析保存结果，退出 resolved 后通知结果，退出 handled 后上报异常
        run handled@{
            run resolved@{
                var saveResult: Any? = null
                run saved@{
                    val rendered: Any?
                    when (state.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            while (true) {
                                val current = model._uiState.value
                                // A compare-and-set loop: copyWith is reapplied to whatever state
                                // is current until no concurrent update lands between the read and
                                // the write. This keeps other fields from being overwritten with
                                // stale values. This first update passes true where the later
                                // updates pass false.
                                if (model._uiState.compareAndSet(current, ImageStylesUiState.copyWith(current as ImageStylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, false, true, 14335))) {
                                    break
                                }
                            }
                            val params = model._uiState.value as ImageStylesUiState
                            val channel = params.engine
                            val fallbackFactor = params.exposure
                            val bitmap = channel.sampleSuspend
                            // With no sampled bitmap or a zero engine handle, the flag is reset
                            // and a cannot-export error event is sent. The coroutine then ends
                            // without rendering, and state 1 only completes it after that emit
                            // resumes.
                            if (bitmap == null || model.engineHandle == 0L) {
                                while (true) {
                                    val current3 = model._uiState.value
                                    if (model._uiState.compareAndSet(current3, ImageStylesUiState.copyWith(current3 as ImageStylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, false, false, 14335))) {
                                        break
                                    }
                                }
                                val channel3 = model._effectChannel
                                val event = ExportErrorEvent(model.context.getString(R.string.image_styles_cannot_export_error))
                                state = 1
                                if (channel3.emitRegionReport(this, event) === suspended) {
                                    return suspended
                                }
                                return UnitValue.INSTANCE
                            }
                            Log.d(
                                "ImageStyles",
                                LogText.builder("\u5f00\u59cb C++ \u9ad8\u5206\u8fa8\u7387\u79bb\u5c4f\u6e32\u67d3\u5bfc\u51fa (", bitmap.width, "x", "), format=", bitmap.height)
                                    .append(format).append(", quality=").append(quality).append("...").toString()
                            )
                            // Uses the returned size's scale, converted with toInt, when the call
                            // yields a size. Otherwise it falls back to the exposure value.
                            val metadata = ScaleName.calculateExportLongSide(fallbackFactor, params.falseColor) as ExportSize?
                            factor = if (metadata != null) {
                                metadata.scale.toInt()
                            } else {
                                fallbackFactor
                            }
                            val render = ExportRenderLambda(model, bitmap, factor, params, null)
                            // factor is written to the field before each suspension and read back
                            // in states 2 to 5, because the local does not survive a suspension.
                            this.factor = factor
                            state = 2
                            // The render result arrives boxed, either directly here or as result
                            // in state 2.
                            rendered = SideLicense.run(WorkDispatcher.BACKGROUND, render, this)
                            if (rendered === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        2 -> {
                            factor = this.factor
                            ResultChecks.throwOnFailure(result)
                            rendered = result
                        }
                        3 -> {
                            factor = this.factor
                            try {
                                ResultChecks.throwOnFailure(result)
                                // Reached when the save suspended. A successful value jumps to the
                                // parse step after the saved block; a failure becomes the outcome.
                                saveResult = (result as ResultBox).value
                                return@saved
                            } catch (e: Throwable) {
                                outcome = FailureResult(e)
                                return@resolved
                            }
                        }
                        4 -> {
                            factor = this.factor
                            // Restores the saved path stored before the success emit, then skips
                            // to the final check, which handles this outcome as success rather
                            // than as an error.
                            outcome = pending
                            ResultChecks.throwOnFailure(result)
                            return@handled
                        }
                        5 -> {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A FailureResult from the render skips saving and goes straight to the error
                    // report.
                    outcome = (rendered as ResultBox).value
                    if (outcome is FailureResult) {
                        return@resolved
                    }
                    try {
                        // A null bitmap is turned into an exception, which the catch below records
                        // as a failure outcome.
                        val bitmap2 = outcome as Bitmap? ?: throw IllegalStateException("C++ \u79bb\u5c4f\u5bfc\u51fa\u8fd4\u56de\u4e3a\u7a7a\u4f4d\u56fe")
                        pending = null
                        this.factor = factor
                        state = 3
                        // The save either returns its result here or suspends, in which case the
                        // result arrives in state 3.
                        saveResult = ImageStylesViewModel.`_access$safeSaveBitmapToGallery_BWLJW6A`(model, bitmap2, format, quality, this)
                        if (saveResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        outcome = FailureResult(e)
                        return@resolved
                    }
                }
                try {
                    // A successful save must yield the saved path as a String. A failed result or
                    // any other type ends up as a FailureResult.
                    ResultChecks.throwOnFailure(saveResult)
                    outcome = saveResult as String
                } catch (e: Throwable) {
                    outcome = FailureResult(e)
                }
            }
            // On success the flag is reset and a saved event carrying the path is emitted. State 4
            // resumes with the path taken back from pending.
            if (outcome !is FailureResult) {
                val savedPath = outcome as String
                while (true) {
                    val current4 = model._uiState.value
                    if (model._uiState.compareAndSet(current4, ImageStylesUiState.copyWith(current4 as ImageStylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, false, false, 14335))) {
                        break
                    }
                }
                val channel4 = model._effectChannel
                val event = ExportSavedEvent(savedPath)
                pending = outcome
                this.factor = factor
                state = 4
                if (channel4.emitRegionReport(this, event) === suspended) {
                    return suspended
                }
            }
        }
        // Every outcome passes through this check. When it yields an exception, it is logged, the
        // flag is reset and a failure event is sent.
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            Log.e("ImageStyles", "\u5bfc\u51fa\u5904\u7406\u5f02\u5e38", error)
            while (true) {
                val current2 = model._uiState.value
                if (model._uiState.compareAndSet(current2, ImageStylesUiState.copyWith(current2 as ImageStylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, false, false, 14335))) {
                    break
                }
            }
            val channel2 = model._effectChannel
            // The exception message is inserted into the formatted export-failed string. State 5
            // only completes the coroutine after this emit resumes.
            val event = ExportErrorEvent(model.context.getString(R.string.image_styles_export_failed_fmt, error.message))
            pending = outcome
            this.factor = factor
            state = 5
            if (channel2.emitRegionReport(this, event) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
