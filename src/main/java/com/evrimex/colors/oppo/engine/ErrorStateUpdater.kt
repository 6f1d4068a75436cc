/*
 * Switches the shared image-colors UI state to the error status with a fixed message; update
 * retries the copy until no concurrent writer intervenes.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/**
 * 将界面状态写为错误状态，并附上错误信息。
 */
class ErrorStateUpdater(
    private val uiState: MutableStateFlow<ImageColorsUiState>
) {
    suspend fun update() {
        uiState.update { state ->
            state.copy(
                loadingStatus = LoadingStatus.ERROR,
                errorMessage = "交互式分割出现问题"
            )
        }
    }
}
