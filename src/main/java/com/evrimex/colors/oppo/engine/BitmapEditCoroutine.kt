/*
 * Runs an image edit off the main thread and publishes the result. It reads the view model's
 * current bitmap, builds the edited bitmap on the background dispatcher, hands it to the view
 * model and resets the tool state, then passes it to the caller.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import renrevik.ui.image.editor.core.model.NoneModeState

suspend fun applyBitmapEdit(
    viewModel: ImageEditViewModel,
    successCallback: (Bitmap) -> Unit,
    adjustmentLayerList: List<*>,
    editSettings: EditSettings,
    currentTime: Long,
    context: Context,
) {
    // With no current bitmap it returns early, so successCallback is not called.
    val currentBitmap = viewModel.uiState.value.currentBitmap ?: return
    val newBitmapMap = withContext(CoroutineDispatchers.background) {
        applyEditToBitmap(
            viewModel = viewModel,
            originalBitmap = currentBitmap,
            adjustmentLayerList = adjustmentLayerList,
            editSettings = editSettings,
            currentTime = currentTime,
            context = context,
        )
    }
    viewModel.bitmapSink(newBitmapMap)
    viewModel.uiState.update {
        it.copy(
            currentEditTool = EditTool.Edit,
            activeModeOption = NoneModeState,
        )
    }
    successCallback(newBitmapMap)
}
