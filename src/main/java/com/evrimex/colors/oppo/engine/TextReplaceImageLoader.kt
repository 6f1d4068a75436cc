/*
 * Runs the text-replace tool's image work against a text-replace view model and the main editor's
 * view model. loadText shows a loading message and loads the bitmap at the model's box size. It
 * then runs ImageTaskCoroutine2 on the model's main dispatcher with the image and decodeText's
 * result, and after that starts OCR. Any failure other than cancellation becomes an error message.
 * editBitmap and modulateBitmap follow one path: read the editor's current bitmap, build the new
 * one on Default, push it to the bitmap sink, return the editor to Edit mode with no mode state,
 * then pass the bitmap to the callback.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import com.evrimex.colors.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

/**
 * 文本替换工具的图片加载器。
 *
 * 职责：加载 + 解码图片并展示，随后运行 OCR，
 * 以及将处理后的图片应用到主图片编辑器。
 */
class TextReplaceImageLoader(
    private val model: TextReplaceViewModel,
) {

    /** 将编辑后的位图应用到主图片编辑器。 */
    suspend fun editBitmap(
        viewModel: ImageEditorViewModel2,
        callback: UnaryFunction<Bitmap>,
        text: List<EditTextUiState>,
        color: Long,
    ) {
        // With no current bitmap the method returns at once, leaving the state unchanged and never
        // calling the callback.
        val source = viewModel.uiState.value.currentBitmap ?: return
        val edited = kotlinx.coroutines.withContext(CoroutineDispatchers.Default) {
            EditBlockRequest(viewModel, source, text, color).process()
        }
        viewModel.bitmapSink.invoke(edited)
        viewModel.uiState.update {
            it.copy(
                mode = EditTool.Edit,
                modeState = NoneModeState,
            )
        }
        callback.invoke(edited)
    }

    /** 处理当前位图并应用到主图片编辑器。 */
    suspend fun modulateBitmap(
        viewModel: ImageEditorViewModel2,
        callback: UnaryFunction<Bitmap>,
        text: List<BlurBlockUiState>,
        strength: Long,
    ) {
        val source = viewModel.uiState.value.currentBitmap ?: return
        val result = kotlinx.coroutines.withContext(CoroutineDispatchers.Default) {
            BlurBlockRequest(viewModel, source, text, strength).process()
        }
        viewModel.bitmapSink.invoke(result)
        viewModel.uiState.update {
            it.copy(
                mode = EditTool.Edit,
                modeState = NoneModeState,
            )
        }
        callback.invoke(result)
    }

    /** 加载与解码图片，然后运行 OCR。 */
    suspend fun loadText() {
        val loadText = model.getString(
            R.string.image_text_replace_loading_image,
            "图片加载中…",
        )
        model._uiState.update {
            it.copy(processing = ProcessingMessage(loadText))
        }
        try {
            val size = model._uiState.value.boxSize
            val uri = model.imageUri?: run {
                // With no image URI, the loading message is replaced by CoroutineStatus instead of
                // staying on screen.
                model._uiState.update { it.copy(processing = CoroutineStatus) }
                return
            }
            val context = model.context
            val bitmap = loadBitmap(context, uri, size)
            val image = AndroidImageBitmap(bitmap)

            val text = decodeText(context, bitmap)

            kotlinx.coroutines.withContext(model.mainDispatcher) {
                ImageTaskCoroutine2(model, text, image).run()
            }
            model.runOcrRecognition(bitmap)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // failure.
            throw e
        } catch (t: Throwable) {
            ErrorLogger.log("图片加载失败", t)
            val msg = model.getString(
                R.string.image_text_replace_load_failed,
                "图片加载失败，请重试",
            )
            model._uiState.update { it.copy(processing = MessageHolder(msg)) }
        }
    }

}
