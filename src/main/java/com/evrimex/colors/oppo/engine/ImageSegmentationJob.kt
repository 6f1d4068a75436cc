/*
 * Cuts out the subject of a picture layer as a coroutine. It first marks the UI state loading,
 * then loads the layer bitmap on the background dispatcher and asks the segmenter repository for a
 * float mask. The mask is applied on the default dispatcher and the result is written to a file.
 * Next it records the file uri, saves undo state, swaps in a layer copy that points at the new
 * uri, and marks the state done. label tracks which of four suspension points is pending, and
 * locals are copied into fields before each suspension and read back on resume. Any throwable
 * becomes an error status.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher

class ImageSegmentationJob(
    val model: ImageLayersViewModel,
    val layer: UiMarkupLayer,
    val image: LayerType.Picture.Image,
    collector: Continuation<Any?>,
) : SuspendLambdaBase(2, collector), TwoArgHandler {
    /**
     * These three fields carry the view model, layer and layer type across suspensions.
     */
    lateinit var viewModel: ImageLayersViewModel
    lateinit var markupLayer: UiMarkupLayer
    lateinit var layerType: LayerType
    /**
     * Kept only between segmentation and masking, and read back only when resuming at label 2.
     */
    var bitmap: Bitmap? = null
    /**
     * 0 means not started, and 1 to 4 mean waiting for the load, segmentation, mask and file save;
     * any other value is rejected.
     */
    var label: Byte = 0
    /**
     * Receives create's first argument and is cleared at every suspension.
     */
    var scope: Any? = null

    override fun create(value: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val job = ImageSegmentationJob(model, layer, image, collector)
        job.scope = value
        return job
    }

    override fun invoke(value: Any?, collector: Any?): Any? {
        return (create(value, collector as Continuation<Any?>) as ImageSegmentationJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        val viewModel: ImageLayersViewModel
        val markupLayer: UiMarkupLayer
        val layerType: LayerType
        var bitmap: Bitmap? = null
        when (state) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // Mark the UI as busy before the segmentation starts
                val uiState = model._uiState
                // Rereads the state and retries until compareAndSet succeeds, so a concurrent
                // change made between the read and the write is not lost.
                do {
                    val flow = uiState as MutableStateFlow<Any?>
                    val value = flow.value
                } while (!flow.compareAndSet(value, ImageLayersUiState.copyWith(value as ImageLayersUiState, null, null,
                        LoadingStatus.Companion, null, null, false, false, 123)))
                viewModel = model
                markupLayer = layer
                layerType = image
            }
            // On resume the locals come back from the fields saved before suspending.
            1, 2, 3, 4 -> {
                if (state == 2) {
                    bitmap = this.bitmap
                }
                layerType = this.layerType
                markupLayer = this.markupLayer
                viewModel = this.viewModel
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Holds Unit on success or a FailureResult wrapping whatever was thrown, so the error
        // handling below covers every step.
        val outcome: Any = try {
            var current: Any? = result
            // A resumed result can carry a failure; rethrowing it inside the try turns it into an
            // error status.
            if (state != 0) {
                CoroutineUtils.throwOnFailure(result)
            }
            // The steps fall through: a resume at label k skips earlier steps and treats the
            // resumed value as that step's output, e.g. label 2 takes it as the mask.
            if (state == 0) {
                DispatcherPool.DEFAULT
                val loadTask = BitmapLoadTask(viewModel, image, null)
                this.scope = null
                this.viewModel = viewModel
                this.markupLayer = markupLayer
                this.layerType = image
                label = 1
                // If the load suspends, the marker is returned and the bitmap later arrives as the
                // result with label 1.
                current = ContextSwitcher.switchContext(IoDispatcher.INSTANCE, loadTask, this)
                if (current === suspended) {
                    return suspended
                }
            }
            if (state <= 1) {
                bitmap = current as Bitmap?
                val repository = viewModel.imageSegmenterRepository
                this.scope = null
                this.viewModel = viewModel
                this.markupLayer = markupLayer
                this.layerType = layerType
                this.bitmap = bitmap
                label = 2
                current = repository.segmentImage(bitmap, this)
                if (current === suspended) {
                    return suspended
                }
            }
            if (state <= 2) {
                // A null mask is turned into an exception, which becomes an error status.
                val mask = current as FloatArray?
                if (mask == null) {
                    throw Exception("AI \u5206\u5272\u5931\u8d25")
                }
                val maskTask = BitmapMaskTask(bitmap, mask, null, 2.toByte())
                this.scope = null
                this.viewModel = viewModel
                this.markupLayer = markupLayer
                this.layerType = layerType
                // The masking and saving steps no longer read the original bitmap, so the field is
                // dropped.
                this.bitmap = null
                label = 3
                current = ContextSwitcher.switchContext(DispatcherPool.DEFAULT, maskTask, this)
                if (current === suspended) {
                    return suspended
                }
            }
            if (state <= 3) {
                val maskedBitmap = current as Bitmap?
                val context = viewModel.context
                this.scope = null
                this.viewModel = viewModel
                this.markupLayer = markupLayer
                this.layerType = layerType
                this.bitmap = null
                label = 4
                current = BitmapFileWriter.save(context, maskedBitmap, this)
                if (current === suspended) {
                    return suspended
                }
            }
            // The save step yields a file path, which is wrapped as a file uri.
            val path = current as String?
            val uri = Uri.fromFile(File(path))
            synchronized(viewModel.tempUris) {
                viewModel.tempUris.add(uri)
            }
            val updatedLayer = UiMarkupLayer.`copy_2wSXutg$default`(markupLayer, null, null,
                    (layerType as LayerType.Picture.Image).copy(uri), null, false, false, 0, true,
                    (layerType as LayerType.Picture.Image).imageData, 123, null)
            // Undo state is saved before the update so that undo restores the layer without the
            // cut-out image.
            viewModel.saveStateForUndo()
            viewModel.updateLayer(updatedLayer)
            val uiState = viewModel._uiState
            do {
                val flow = uiState as MutableStateFlow<Any?>
                val value = flow.value
            } while (!flow.compareAndSet(value, ImageLayersUiState.copyWith(value as ImageLayersUiState, null, null,
                    DoneStatus.INSTANCE, null, null, false, false, 123)))
            Unit
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // Only a wrapped failure reaches this branch; a success yields null here.
        val failure = ResultUtils.exceptionOrNull(outcome)
        if (failure != null) {
            val uiState = model._uiState
            do {
                val flow = uiState as MutableStateFlow<Any?>
                val value = flow.value
            } while (!flow.compareAndSet(value, ImageLayersUiState.copyWith(value as ImageLayersUiState, null, null,
                    ErrorStatus("\u62a0\u56fe\u5931\u8d25: " + (failure.localizedMessage ?: "\u672a\u77e5\u9519\u8bef")),
                    null, null, false, false, 123)))
        }
        // Failures are reported through the UI state, never thrown to the caller.
        return Unit
    }
}
