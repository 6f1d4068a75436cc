/*
 * Saves an edited bitmap to an image file from one of three editing screens, chosen by kind, as a
 * hand-written suspend state machine. invoke calls create to get a fresh instance tied to the
 * caller's continuation and runs invokeSuspend on it. Before each suspending helper call the code
 * stores the next resume point in step and returns COROUTINE_SUSPENDED if the helper suspended. On
 * resumption it reads the helper's result from o. Each branch updates view-model state through
 * compareAndSet retry loops and ends by reporting the saved Uri, or a failure, to the UI.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher

/**
 * Suspend lambda that saves an edited image. [kind] selects the screen:
 * 0 = atmosphere, 1 = body reshape, 2 = text replace.
 */
class ImageSaveLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    /**
     * Branch selector read by invokeSuspend and create; the first constructor fixes it at 2, the
     * second takes it from its last argument.
     */
    val kind: Byte
    /**
     * For kinds 0 and 1 this is the screen's view model; for kind 2 it is the PixelSurface to
     * render, because that screen's view model lives in pending.
     */
    val viewModel: Any
    /**
     * Compression format and quality are passed unchanged to the saving helper in every branch.
     */
    val format: Bitmap.CompressFormat
    val quality: Int
    /**
     * Kind 0 holds the Bitmap to save, kind 1 the Context used for writing, kind 2 the optional
     * LayerTextMeasurer for compositing text layers.
     */
    val source: Any?
    var pending: Any? = null

    // Resume point of the state machine
    var step: Byte = 0

    /**
     * Kind-2 constructor; the TextReplaceViewModel goes into pending, and the text-replace branch
     * reads it from there on every step.
     */
    constructor(model: TextReplaceViewModel, m: PixelSurface, su: LayerTextMeasurer?, format: Bitmap.CompressFormat, i: Int, collector: Continuation<Any?>?) : super(2, collector) {
        kind = 2
        this.pending = model
        this.viewModel = m
        this.source = su
        this.format = format
        this.quality = i
    }

    /**
     * invokeSuspend and create cast viewModel and source according to b, so the arguments must
     * match the chosen kind.
     */
    constructor(sr: BaseViewModel, o: Any?, format: Bitmap.CompressFormat, i: Int, collector: Continuation<Any?>?, b: Byte) : super(2, collector) {
        kind = b
        this.viewModel = sr
        this.source = o
        this.format = format
        this.quality = i
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        // Dispatch on kind first, then on step; any kind other than 0 or 1 takes the text-replace
        // path.
        when (kind.toInt()) {
            0 -> {
                val sr = viewModel as AtmosphereViewModel
                val saved: Any?
                when (step.toInt()) {
                    0 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        val bitmap = source as Bitmap
                        // An exception thrown by the save call before it suspends is wrapped in
                        // FailureResult instead of propagating, so the result task below still
                        // runs.
                        saved = try {
                            val context = sr.context
                            // Fixed prefix plus current epoch milliseconds, e.g.
                            // ATMOSPHERE_1700000000000.
                            val thumbnailFileName = "ATMOSPHERE_${System.currentTimeMillis()}"
                            pending = null
                            // step is set before the call so that, if it suspends, resumption
                            // enters branch 1 with the outcome in o.
                            step = 1
                            val result = BitmapSaver.save(
                                context,
                                bitmap,
                                thumbnailFileName,
                                format,
                                quality,
                                this,
                                16
                            )
                            if (result === suspended) return suspended
                            result as Uri?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    // Resumed after BitmapSaver.save suspended; a failure carried in o becomes a
                    // FailureResult, the same as in the synchronous case.
                    1 -> {
                        saved = try {
                            CoroutineUtils.rethrowIfFailure(o)
                            o as Uri?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    // Resumed after the main-dispatcher result task finished, so nothing is left
                    // to do.
                    2 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        return unit
                    }
                    else -> {
                        // Any other step value means the instance was resumed without having
                        // started; illegalState is called and null returned.
                        CoroutineState2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success and failure both go to AtmosphereSaveResultTask on the view model's main
                // dispatcher, which receives saved as either a Uri or a FailureResult.
                val grid = sr.mainDispatcher
                val worker = AtmosphereSaveResultTask(saved, sr, null)
                pending = null
                step = 2
                // If runWith completed without suspending, the lambda finishes at once; otherwise
                // it resumes later in step 2.
                if (ContextSwitch.runWith(grid, worker, this) !== suspended) return unit
                return suspended
            }
            1 -> {
                val sr = viewModel as ImageBodyReshapeViewModel
                val saved: Any?
                when (step.toInt()) {
                    0 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        val state = sr._uiState
                        // Before exporting, the reshape state is replaced by a copyDefault copy
                        // whose three leading flags are false, true, true, retrying until
                        // compareAndSet accepts it.
                        while (true) {
                            val old = state.value
                            // Positional copy with default-argument masks
                            if (state.compareAndSet(
                                    old, ReshapeUiState.copyDefault(
                                        old as ReshapeUiState, false, true, true, null, null, null, null,
                                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                        false, 0.0f, 0.0f, false, false, false, false, false, false, false, false,
                                        null, null, -13, 447
                                    )
                                )
                            ) break
                        }
                        // exportBitmap_d1pmJ48 returns either a Bitmap or a FailureResult; a
                        // failure is handled the same as a null or recycled bitmap.
                        val exported = sr.nativeEngine.exportBitmap_d1pmJ48()
                        val bitmap = (if (exported is FailureResult) null else exported) as Bitmap?
                        if (bitmap == null || bitmap.isRecycled) {
                            // Export-failure path: the state gets the save-failed string with all
                            // three leading flags false, a toast effect carries the same string,
                            // and no file is written.
                            val failedState = sr._uiState
                            while (true) {
                                val old = failedState.value
                                if (failedState.compareAndSet(
                                        old, ReshapeUiState.copyDefault(
                                            old as ReshapeUiState, false, false, false,
                                            sr.context.getString(R.string.image_body_reshape_toast_save_failed),
                                            null, null, null,
                                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                            false, 0.0f, 0.0f, false, false, false, false, false, false, false, false,
                                            null, null, -29, 511
                                        )
                                    )
                                ) break
                            }
                            val effects = sr._uiEffect
                            val effect = ReshapeToastEffect(sr.context.getString(R.string.image_body_reshape_toast_save_failed))
                            pending = null
                            step = 1
                            // With step 1 recorded, a suspended emit resumes into branch 1, which
                            // only finishes the lambda.
                            if (effects.emit(this, effect) === suspended) return suspended
                            return unit
                        }
                        // source is the Context given to the kind-1 constructor.
                        val context = source as Context
                        saved = try {
                            val ioDispatcher = IoDispatcher.INSTANCE
                            // The file write runs in ReshapeSaveTask on the background dispatcher;
                            // exceptions thrown before it suspends are captured as FailureResult.
                            val stage = ReshapeSaveTask(context, bitmap, format, quality, null)
                            pending = null
                            // Resumption after the write goes to branch 2, which unwraps o the
                            // same way as the synchronous path.
                            step = 2
                            val result = ContextSwitch.runWith(ioDispatcher, stage, this)
                            if (result === suspended) return suspended
                            result as Uri?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        return unit
                    }
                    2 -> {
                        saved = try {
                            CoroutineUtils.rethrowIfFailure(o)
                            o as Uri?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    // Resumed after the success effect (step 3) or failure effect (step 4) was
                    // emitted.
                    3, 4 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        return unit
                    }
                    else -> {
                        CoroutineState2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A FailureResult and a null Uri both lead to the failure branch below.
                val uri = (if (saved is FailureResult) null else saved) as Uri?
                if (uri != null) {
                    val state = sr._uiState
                    while (true) {
                        val old = state.value
                        // On success the three leading flags are cleared and the Uri fills two
                        // positional slots of copyDefault.
                        val updated = ReshapeUiState.copyDefault(
                            old as ReshapeUiState, false, false, false, null, null, null, null,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            false, 0.0f, 0.0f, false, false, false, false, false, false, false, false,
                            uri, uri, -13, 127
                        )
                        if (state.compareAndSet(old, updated)) break
                    }
                    val effects = sr._uiEffect
                    // Success effect carrying the saved Uri to the screen.
                    val effect = ReshapeSavedEffect(uri)
                    pending = null
                    step = 3
                    if (effects.emit(this, effect) !== suspended) return unit
                } else {
                    val state = sr._uiState
                    while (true) {
                        val old = state.value
                        if (state.compareAndSet(
                                old, ReshapeUiState.copyDefault(
                                    old as ReshapeUiState, false, false, false,
                                    sr.context.getString(R.string.image_body_reshape_toast_save_failed),
                                    null, null, null,
                                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                    false, 0.0f, 0.0f, false, false, false, false, false, false, false, false,
                                    null, null, -29, 511
                                )
                            )
                        ) break
                    }
                    val effects = sr._uiEffect
                    val effect = ReshapeToastEffect(sr.context.getString(R.string.image_body_reshape_toast_save_failed))
                    pending = null
                    step = 4
                    // The failure branch mirrors the export-failure path but records step 4 before
                    // emitting.
                    if (effects.emit(this, effect) !== suspended) return unit
                }
                // Reached only when emit suspended in step 3 or 4.
                return suspended
            }
            else -> {
                // On the text-replace path the view model was stored in pending by the kind-2
                // constructor.
                val sr = pending as TextReplaceViewModel
                when (step.toInt()) {
                    0 -> {
                        CoroutineUtils.rethrowIfFailure(o)
                        // The saving message is shown only on first entry; resumed steps skip it.
                        val message1 = sr.getString(R.string.image_text_replace_saving, "保存中…")
                        updateTextState(sr, ProcessingMessage(message1))
                    }
                    // Resumed steps are handled inside the try below, keyed on step again.
                    1, 2 -> {
                    }
                    else -> {
                        CoroutineState2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try covers both the first run and resumed steps, so a failure carried in o
                // on resumption also lands in the catch.
                try {
                    val saved: Any?
                    if (step.toInt() == 2) {
                        CoroutineUtils.rethrowIfFailure(o)
                        return unit
                    } else if (step.toInt() == 1) {
                        CoroutineUtils.rethrowIfFailure(o)
                        saved = o
                    } else {
                        // Renders the PixelSurface to a Bitmap.
                        val bitmap = BitmapConverter.toBitmap(viewModel as PixelSurface)
                        // Text layers are composited only when the state has at least one layer
                        // and a measurer was supplied; otherwise the plain rendering is saved.
                        val output = if ((sr._uiState.value as TextReplaceUiState).textLayers.isNotEmpty() &&
                            (source as LayerTextMeasurer?) != null
                        ) {
                            sr.textReplaceUseCase.compositeLosslessImage_mL_hObY(
                                bitmap,
                                (sr._uiState.value as TextReplaceUiState).textLayers,
                                (sr._uiState.value as TextReplaceUiState).getImageSize_YbymL2g(),
                                source as LayerTextMeasurer
                            )
                        } else {
                            bitmap
                        }
                        step = 1
                        // Uses the view model's context and passes no file name; step 1 is set
                        // beforehand, so a suspended save resumes with its Uri in o.
                        saved = BitmapSaver.save(sr.context, output, null, format, quality, this, 18)
                        if (saved === suspended) return suspended
                    }
                    val uri = saved as Uri?
                    val grid = sr.mainDispatcher
                    // The Uri, possibly null, goes to TextReplaceSaveResultTask on the main
                    // dispatcher; step 2 lets the resumed call simply finish.
                    val worker = TextReplaceSaveResultTask(sr, uri, null)
                    step = 2
                    if (ContextSwitch.runWith(grid, worker, this) !== suspended) return unit
                    return suspended
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    TextReplaceLogger.error("保存导出失败", e)
                    val message = sr.getString(R.string.image_text_replace_save_failed, "保存失败")
                    updateTextState(sr, ErrorMessage(message))
                    return unit
                }
            }
        }
    }

    /**
     * Builds a fresh instance with the same kind and settings bound to collector; kinds 0 and 1
     * store o in pending, while kind 2 ignores o because pending already holds the view model.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val sr: AtmosphereViewModel = viewModel as AtmosphereViewModel
                val bitmap = source as Bitmap
                return ImageSaveLambda(sr, bitmap, format, quality, collector, 0).also {
                    it.pending = o
                }
            }
            1 -> {
                val sr: ImageBodyReshapeViewModel = viewModel as ImageBodyReshapeViewModel
                val context = source as Context
                return ImageSaveLambda(sr, context, format, quality, collector, 1).also {
                    it.pending = o
                }
            }
            else -> {
                val sr: TextReplaceViewModel = pending as TextReplaceViewModel
                return ImageSaveLambda(sr, viewModel as PixelSurface, source as LayerTextMeasurer?, format, quality, collector)
            }
        }
    }

    /**
     * Every kind does the same thing: create a fresh instance and start it with Unit as the
     * initial result, returning its result or COROUTINE_SUSPENDED.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind.toInt()) {
            0 -> return (create(o, o1 as Continuation<Any?>) as ImageSaveLambda).invokeSuspend(UnitValue.INSTANCE)
            1 -> return (create(o, o1 as Continuation<Any?>) as ImageSaveLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> return (create(o, o1 as Continuation<Any?>) as ImageSaveLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Sets only processingMessage on the text-replace state, retrying compareAndSet until no
     * concurrent update intervenes.
     */
    private fun updateTextState(sr: TextReplaceViewModel, message: Any) {
        val state = sr._uiState
        while (true) {
            val old = state.value
            if (state.compareAndSet(
                    old, (old as TextReplaceUiState).copy(
                        processingMessage = message
                    )
                )
            ) break
        }
    }
}
