/*
 * Saves a rendered image to a target Uri and shows its progress in the shared UI state flow. The
 * state first gets a loading message and a global process type. The rendering processor then runs
 * on the IO dispatcher and returns the saved Uri. On success that Uri is stored in the state. If
 * an exception is thrown, an error message is stored instead. On both paths the loading message is
 * replaced by LoadingStatus.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class SaveImageSuspendLambda(
    private val quality: Int,
    private val format: Bitmap.CompressFormat,
    private val uri: Uri,
    private val modifier: ImageModifier,
    private val holder: MultiRoleHolder,
    private val uiState: MutableStateFlow<ImageColorsUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uiState.update { current ->
            current.copy(
                loadingState = ActiveMessage("正在高清渲染..."),
                customColorProcessType = ColorProcessType.Global()
            )
        }

        try {
            val savedUri: Uri = withContext(
                Dispatchers.IO,
                RealImageVideoSrcWithRadiusOutputProcessor(
                    compressQuality = quality,
                    compressFormat = format,
                    targetUri = uri,
                    imageKey = holder,
                    globalLuma = uiState,
                    matrixModifier = modifier
                )
            )
            // update applies its lambda to the current value, so fields changed by other writers
            // between the two updates are kept.
            uiState.update { current ->
                current.copy(
                    loadingState = LoadingStatus,
                    savedResultUri = savedUri
                )
            }
        } catch (e: Exception) {
            uiState.update { current ->
                current.copy(
                    loadingState = LoadingStatus,
                    errorMessage = "保存图片出现问题，请稍后重试."
                )
            }
        }
    }
}
