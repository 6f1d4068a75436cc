/*
 * Logs a failed image load and sets the UI state to ERROR with the exception message, or a
 * fallback text if it is null.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class ImageLoadErrorCoroutine(
    private val _uiState: StateHolder<ImageColorsUiState>
) {
    suspend operator fun invoke(exception: Throwable) {
        val errorMsg = exception.message ?: "加载图片失败"
        Log.e("ImageColorsRenderer", "Image load failed: $errorMsg", exception)
        // Rebuilds the copy from a fresh read and retries until compareAndReplace returns true.
        do {
            val state = _uiState.value
            val updated = state.copy(
                loadingStatus = LoadingStatus.ERROR,
                errorMessage = errorMsg
            )
        } while (!_uiState.compareAndReplace(state, updated))
    }
}
