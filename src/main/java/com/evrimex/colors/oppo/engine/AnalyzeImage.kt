/*
 * Loads the image at imageUri in the view model's coroutine scope, resamples it, saves it and
 * publishes it as the current bitmap, then runs the analysis and turns the result into UI state.
 * Success stores the image state with an idle status and resets the process state to DEFAULT. Each
 * failure type, and any thrown exception, becomes an error message in the UI status instead. The
 * finally block clears isInitializing whether the analysis succeeds or throws.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.BeautyResult

/**
 * 分析图像
 * 
 * 功能:
 * - 加载并重采样图片
 * - 执行图像分析
 * - 更新UI状态
 * - 处理警告事件
 * - 处理错误状态
 * 
 * 错误处理:
 * - 人脸检测失败
 * - 分割失败
 * - 内存不足
 * - 其他异常
 */
internal fun BeautyViewModel.analyzeImage() {
    viewModelScope.launch {
        val tag = BeautyLogger.logger.tag
        try {
            val mBitmap: Bitmap = ImageLoader.loadBitmap(context, imageUri, null)
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, "原始图片尺寸: ${mBitmap.width}x${mBitmap.height}")
            }
            val mBitmapPx = BitmapResampler.resample(mBitmap)  //像素重采样
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, "处理图片尺寸: ${mBitmapPx.width}x${mBitmapPx.height}")
            }
            // Bitmap does not override equals, so this compares references; the original is
            // recycled only when resampling produced a new bitmap, and the bitmap kept below is
            // never the recycled one.
            if (mBitmap != mBitmapPx) {
                mBitmap.recycle()
            }

            // The bitmap is saved before analysis because the save result is passed on to
            // runImageAnalysis.
            val bitmapResult = bitmapManager.saveBitmap(mBitmapPx)

            _currentBitmap.value = mBitmapPx

            when (val result = runImageAnalysis(mBitmapPx, bitmapResult)) {
                is BeautyResult.Success -> {
                    val imageState = result.data
                    if (Log.isLoggable(tag, Log.INFO)) {
                        Log.i(tag, "图片分析完成,检测到 ${imageState.faceLandmarkerResult.faceLandmarks().size} 张人脸")
                    }

                    // No detected faces still counts as success: a warning event is emitted and
                    // the state update goes ahead.
                    if (imageState.faceLandmarkerResult.faceLandmarks().isEmpty()) {
                        _warningEvent.emit("未检测到人脸，部分功能受限")
                    }

                    _uiState.update { state -> state.copy(imageState = imageState, uiFlags = state.uiFlags.copy(status = IdleState)) }
                    _processState.value = BeautyProcessType.None.DEFAULT
                }

                is BeautyResult.Failure -> {
                    // Each failure type gets its own message; for Error, a missing exception
                    // message falls back to a generic text.
                    val errorMessage = when (result) {
                        is BeautyResult.Failure.SegmentationFailed -> "图像分割失败，请重试"
                        is BeautyResult.Failure.FaceNotFound -> "未检测到人脸，请确保图片中有清晰的人脸"
                        is BeautyResult.Failure.OutOfMemory -> "内存不足,图片过大无法处理"
                        is BeautyResult.Failure.Error -> "解析图片出现问题: ${result.exception.message ?: "未知错误"}"
                    }
                    _uiState.update { state -> state.copy(
                        uiFlags = state.uiFlags.copy(status = ErrorMessage(errorMessage)),
                    ) }
                }
            }
        } catch (e: Exception) {
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, e.stackTraceToString())
                Log.e(tag, "startSession 执行失败")
            }
            // Cancellation is rethrown; other errors reach the UI as an error state. The finally block still clears the flag.
            if (e is CancellationException) throw e
            // A null exception message falls back to the same generic text as the Error failure
            // case.
            _uiState.update { state -> state.copy(
                uiFlags = state.uiFlags.copy(status = ErrorMessage("解析图片出现问题: ${e.message ?: "未知错误"}")),
            ) }
        } finally {
            isInitializing.set(false)
        }
    }

}
