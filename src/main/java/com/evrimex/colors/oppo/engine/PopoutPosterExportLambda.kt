/*
 * Exports a single poster from the popout grid as a resumable suspend state machine. It marks the
 * UI state as exporting, renders the poster through the slice exporter and saves it through the
 * moments image saver. It then records the result and emits a success or toast effect. Each
 * suspending call first stores the next step, so invokeSuspend resumes at the right branch. Every
 * UI state update is a compare-and-set retry over a copy of the current state, which keeps
 * concurrent changes to other fields.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel

class PopoutPosterExportLambda(
    val viewModel: ImagePopoutGridViewModel,
    val sourceBitmap: Bitmap,
    val uiState: ImagePopoutGridUiState,
    val format: Bitmap.CompressFormat,
    val quality: Int,
    collector: Continuation<Any?>?,
) : SuspendLambdaBase(2, collector),
    Function2<Any?, Any?, Any?> {
    // Exported poster kept while the gallery save is suspended
    var pendingBitmap: Bitmap? = null

    // Resumption point: each suspending call stores the step to continue from
    var step: Byte = 0

    override fun create(
        value: Any?,
        collector: Continuation<Any?>,
    ): Continuation<Any?> = PopoutPosterExportLambda(viewModel, sourceBitmap, uiState, format, quality, collector)

    override fun invoke(
        value: Any?,
        value2: Any?,
    ): Any? = (create(value as CoroutineScope, value2 as Continuation<Any?>) as PopoutPosterExportLambda).invokeSuspend(VoidResult.VALUE)

    /**
     * Step 0 is the first entry and 1 resumes after exportPoster. Step 3 resumes after saveBitmap,
     * and steps 2, 4 and 5 resume after a final effect emit. Any other step means resume came
     * before invoke.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val currentStep = step
        val done = VoidResult.VALUE
        val model = viewModel
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val posterBitmap: Bitmap
        val uriResult: Any?
        when (currentStep.toInt()) {
            0, 1 -> {
                val posterResult: Any?
                if (currentStep.toInt() == 0) {
                    ResultChecks.throwOnFailure(value)
                    // Progress 0.15 marks the start, and clearing exportSucceeded and exportError
                    // drops the outcome of any earlier export.
                    do {
                        val stateHolder = model._uiState as StateHolderImpl
                        val previous = stateHolder.value
                    } while (!stateHolder.compareAndSet(previous, (previous as ImagePopoutGridUiState).copy(isExporting = true, exportProgress = 0.15f, exportSucceeded = false, exportError = null)))
                    val state = uiState
                    // step is set before the call so that, if it suspends, the resumed value is
                    // read as the poster result.
                    step = 1
                    posterResult =
                        (model.sliceExporter as SliceExporterImpl).exportPoster(
                            sourceBitmap,
                            model.cachedSubjectMask,
                            state.auxiliaryBitmaps,
                            state.selectedLayout,
                            state.transformState,
                            state.backgroundMode,
                            2160,
                            this,
                        )
                    if (posterResult === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // On resume the exporter's result arrives wrapped in a ResultBox, holding
                    // either the bitmap or a failure.
                    posterResult = (value as ResultBox).value
                }
                // An exporter failure ends the run. The error goes to state and a toast is
                // emitted, and step 2 only finishes once that emit resumes.
                val e = ResultBox.exceptionOrNull(posterResult)
                if (e != null) {
                    PopoutLogger.error("Failed to export single poster", e)
                    do {
                        val stateHolder = model._uiState as StateHolderImpl
                        val previous = stateHolder.value
                    } while (!stateHolder.compareAndSet(previous, (previous as ImagePopoutGridUiState).copy(isExporting = false, exportError = Texts.concat("\u6d77\u62a5\u5bfc\u51fa\u5931\u8d25: ", e.message))))
                    val toast = ImagePopoutGridEffect.ShowToast(Texts.concat("\u6d77\u62a5\u5bfc\u51fa\u5931\u8d25: ", e.message))
                    pendingBitmap = null
                    step = 2
                    if (model._effect.emit(this, toast) === suspended) {
                        return suspended
                    }
                    return done
                }
                posterBitmap = posterResult as Bitmap
                // Progress moves to 0.7 once the poster exists, before the gallery save starts.
                do {
                    val stateHolder = model._uiState as StateHolderImpl
                    val previous = stateHolder.value
                } while (!stateHolder.compareAndSet(previous, (previous as ImagePopoutGridUiState).copy(exportProgress = 0.7f)))
                val saver = model.momentsImageSaver
                // The bitmap is kept in a field because the local does not survive a suspension,
                // and step 3 reads it back.
                pendingBitmap = posterBitmap
                step = 3
                uriResult = MomentsImageSaver.saveBitmap(saver, posterBitmap, "PopoutPoster", format, quality, this)
                if (uriResult === suspended) {
                    return suspended
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(value)
                return done
            }
            3 -> {
                // Resumed after saveBitmap, so the poster is restored from the field for the
                // recycle below.
                posterBitmap = pendingBitmap as Bitmap
                ResultChecks.throwOnFailure(value)
                uriResult = (value as ResultBox).value
            }
            4, 5 -> {
                ResultChecks.throwOnFailure(value)
                return done
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The poster is recycled once the save returns, whether it succeeded or failed.
        if (!posterBitmap.isRecycled) {
            posterBitmap.recycle()
        }
        val saveError = ResultBox.exceptionOrNull(uriResult)
        if (saveError == null) {
            // On success the single URI is stored as both the target paths and the result URI,
            // progress reaches 1, and ExportSuccess is emitted with 1.
            val uri = uriResult as Uri
            do {
                val stateHolder = model._uiState as StateHolderImpl
                val previous = stateHolder.value
            } while (!stateHolder.compareAndSet(previous, (previous as ImagePopoutGridUiState).copy(isExporting = false, exportProgress = 1f, exportTargetPaths = UriPaths.of(uri), exportResultUri = uri)))
            val success = ImagePopoutGridEffect.ExportSuccess(1)
            pendingBitmap = null
            step = 4
            if (model._effect.emit(this, success) !== suspended) {
                return done
            }
        } else {
            // A save failure clears isExporting and puts the message in both exportError and a
            // toast, ending at step 5.
            PopoutLogger.error("Failed to save poster to gallery", saveError)
            do {
                val stateHolder = model._uiState as StateHolderImpl
                val previous = stateHolder.value
            } while (!stateHolder.compareAndSet(previous, (previous as ImagePopoutGridUiState).copy(isExporting = false, exportError = Texts.concat("\u4fdd\u5b58\u81f3\u76f8\u518c\u5931\u8d25: ", saveError.message))))
            val toast = ImagePopoutGridEffect.ShowToast(Texts.concat("\u4fdd\u5b58\u81f3\u76f8\u518c\u5931\u8d25: ", saveError.message))
            pendingBitmap = null
            step = 5
            if (model._effect.emit(this, toast) !== suspended) {
                return done
            }
        }
        // This is reached only when the final emit suspended, and its resume lands in step 4 or 5
        // and returns done.
        return suspended
    }
}
