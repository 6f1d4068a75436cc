/*
 * Replaces the view model's working image by scaling the bitmap, storing it with the bitmap
 * manager, publishing it as the current bitmap and then analysing it. A successful result
 * refreshes the UI state, and a failure becomes a user-facing message. In both outcomes a None
 * process state is set back to its default, so callers see a settled state once analysis returns.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.flow.update
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.BeautyResult

internal suspend fun BeautyViewModel.updateBitmapAndRefreshMasks(bitmap: Bitmap) {
    val logger = TraceLogHolder.logger
    if (Log.isLoggable(logger.tag, Log.INFO)) {
        Log.i(logger.tag, "开始更新蒙版,原始图片尺寸: ${bitmap.width}x${bitmap.height}")
    }

    val scaledBitmap = BitmapScaler.scale(bitmap)
    if (Log.isLoggable(logger.tag, Log.INFO)) {
        Log.i(logger.tag, "处理图片尺寸: ${scaledBitmap.width}x${scaledBitmap.height}")
    }

    // Analysis receives the binder returned by storing the scaled bitmap, along with that bitmap.
    // The unscaled input is not stored.
    val processBinder = bitmapManager.storeBitmap(scaledBitmap)

    // The bitmap is published before analysis, so observers see the new image even if analysis
    // then fails.
    _currentBitmap.value = scaledBitmap

    when (val result = runImageAnalysis(scaledBitmap, processBinder)) {
        is BeautyResult.Success -> {
            android.util.Log.d("MotionFlowBeauty", "VM: updateBitmapAndRefreshMasks Success")
            if (Log.isLoggable(logger.tag, Log.INFO)) {
                Log.i(logger.tag, "蒙版更新成功")
            }
            // 重新构建状态
            val newState = result.data
            // 检查是否检测到人脸
            if (newState.faceLandmarkerResult.faceLandmarks().isEmpty()) {
                // An empty landmark list only emits a warning. The analysis data is still applied
                // below.
                _warningEvent.emit("未检测到人脸，部分功能受限")
            }

            _uiState.update {
                it.copy(
                    newState,
                    uiFlags = it.uiFlags.copy(CoroutineStatus)
                )
            }
            if (_processState.value is BeautyProcessType.None) {
                _processState.value = BeautyProcessType.None.DEFAULT
            }
        }

        is BeautyResult.Failure -> {
            android.util.Log.e("MotionFlowBeauty", "VM: updateBitmapAndRefreshMasks Failure: $result")
            // Each failure subtype maps to its own message. For Error, a null exception message
            // falls back to a generic text.
            val errorMessage = when (result) {
                is BeautyResult.Failure.OutOfMemory -> "内存不足,请尝试使用较小的图片"
                is BeautyResult.Failure.FaceNotFound -> "人脸检测失败,请确保图片中有清晰的人脸"
                is BeautyResult.Failure.SegmentationFailed -> "图像分割失败,请重试"
                is BeautyResult.Failure.Error -> {
                    "更新蒙版失败: ${result.exception.message ?: "未知错误"}"
                }
            }

            _uiState.update { currentState ->
                currentState.copy(
                    uiFlags = currentState.uiFlags.copy(MessageHolder(errorMessage))
                )
            }
            if (_processState.value is BeautyProcessType.None) {
                _processState.value = BeautyProcessType.None.DEFAULT
            }
        }
    }
}
