/*
 * Builds the background-removed image and emits it to the collector. It decodes the image at the
 * view model's current uri, if one is set. It then composes the result, recycles the decoded
 * source and trims transparent edges only under one condition.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 应用背景移除效果
 */
private suspend fun FlowCollector<Bitmap>.removeBackground(
    viewModel: RemoveBackgroundViewModel,
    addFrame: Boolean
) {
    val sourceUri = viewModel._uiState.value.imageUri
    val sourceBitmap = sourceUri?.let { uri ->
        try {
            // A decode failure is printed and treated as having no source bitmap.
            UriBitmapLoader.decode(viewModel.application, uri, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // A null composition ends the flow with an exception, and nothing is emitted.
    var finalBitmap = viewModel.generateFinalComposition(sourceBitmap)
        ?: throw  Exception("No image")

    sourceBitmap?.recycle()

    // Trimming happens only when a frame is requested and no source uri existed.
    if (addFrame && sourceUri == null) {
        finalBitmap = viewModel.trimTransparentEdges(finalBitmap)
    }

    emit(finalBitmap)
}
