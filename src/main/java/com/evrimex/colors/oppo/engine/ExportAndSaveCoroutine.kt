/*
 * Renders a watermarked full-quality export of a bitmap, saves it to the gallery, and reports the
 * outcome through the view model's UI state and its one-shot effect channel. exportAndSave first
 * turns the processing and exporting flags on, then runs the export engine, then writes the result
 * on the IO dispatcher. If either step fails, a reporter clears the flags, stores the error text,
 * shows a failure toast, and the function returns early. On success it clears the flags, stores
 * the saved URI, and sends a toast followed by an ExportSuccess effect.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.evrimex.colors.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.liquidglass.model.LiquidGlassEffect
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel

/**
 * Must run in a coroutine; only the gallery write is moved onto ioDispatcher here.
 */
internal suspend fun exportAndSave(
    model: LiquidGlassViewModel,
    bitmap: Bitmap,
    state: LiquidGlassUiState,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    model._uiState.update { it.copy(isProcessing = true, isExporting = true, exportStatus = ExportInProgress()) }
    val result = model.exportEngine.renderWatermark(
        original = bitmap,
        shape = state.shape,
        params = state.params,
        positionState = state.positionState,
        template = state.template,
        metadata = state.metadata,
        isExport = true
    )
    // Checking the failure first means the getOrThrow below cannot throw, because a Result holds
    // either a value or an exception.
    val exportError = result.exceptionOrNull()
    if (exportError != null) {
        reportExportFailure(model, exportError)
        return
    }
    val finalBitmap = result.getOrThrow()

    // The save also returns a Result, so its failure is checked as a value just below.
    val saveResult = withContext(model.ioDispatcher) {
        model.imageRepository.saveBitmapToGallery(
            bitmap = finalBitmap,
            format = format,
            quality = quality
        )
    }
    val saveError = saveResult.exceptionOrNull()
    if (saveError != null) {
        reportSaveFailure(model, saveError)
        return
    }

    // Each path that returns normally sets isProcessing and isExporting back to false, so the UI
    // is not left locked.
    model._uiState.update { it.copy(isProcessing = false, isExporting = false, exportStatus = CoroutineStatus, lastSavedUri = saveResult.getOrNull()) }
    model._effect.send(LiquidGlassEffect.ShowToastRes(R.string.image_liquid_glass_save_success))
    model._effect.send(LiquidGlassEffect.ExportSuccess(saveResult.getOrThrow()))
    LiquidGlassViewModel.logInfo("无损渲染导出并保存成功: ${saveResult.getOrThrow()} (格式=$format, 画质=$quality)")
}

private suspend fun reportExportFailure(model: LiquidGlassViewModel, error: Throwable) {
    LiquidGlassViewModel.logError("OpenGL ES 3.2 离屏渲染导出失败", error)
    // The status text falls back to a fixed message, but exportError stays null when both
    // localizedMessage and message are null.
    model._uiState.update { it.copy(isProcessing = false, isExporting = false, exportStatus = ErrorMessage(error.localizedMessage ?: "离屏渲染导出失败"), exportError = (error.localizedMessage ?: error.message)) }
    model._effect.send(LiquidGlassEffect.ShowToastRes(R.string.image_liquid_glass_export_failed))
}

/**
 * Works the same way as reportExportFailure but uses its own log text and toast resource.
 */
private suspend fun reportSaveFailure(model: LiquidGlassViewModel, error: Throwable) {
    LiquidGlassViewModel.logError("保存至相册失败", error)
    model._uiState.update { it.copy(isProcessing = false, isExporting = false, exportStatus = ErrorMessage(error.localizedMessage ?: "保存至相册失败"), exportError = (error.localizedMessage ?: error.message)) }
    model._effect.send(LiquidGlassEffect.ShowToastRes(R.string.image_liquid_glass_save_failed))
}
