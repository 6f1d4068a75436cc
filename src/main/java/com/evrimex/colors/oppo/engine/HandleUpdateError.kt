/*
 * Logs a failed update and shows it as an error status in the UI state, with a special message for
 * OutOfMemoryError and the throwable's own message otherwise.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlinx.coroutines.flow.update
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType

internal suspend fun BeautyViewModel.handleUpdateError(error: Throwable) {
    val tag = BeautyLogger.logger.tag
    if (Log.isLoggable(tag, Log.ERROR)) {
        Log.e(tag, error.stackTraceToString())
        Log.e(tag, "更新蒙版失败: ${error.message}")
    }

    val errorMessage = when {
        error is OutOfMemoryError -> "内存不足,请尝试使用较小的图片"
        else -> "更新蒙版失败: ${error.message ?: "未知错误"}"
    }
    _uiState.update { state ->
        state.copy(
            uiFlags = state.uiFlags.copy(
                status = ErrorMessage(errorMessage)
            )
        )
    }
    // The process state is reset to DEFAULT only when it is already a None type; any other process
    // type is left as it is.
    if (_processState.value is BeautyProcessType.None) {
        _processState.value = BeautyProcessType.None.DEFAULT
    }
}
