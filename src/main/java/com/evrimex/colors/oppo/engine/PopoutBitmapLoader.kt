/*
 * Loads a main image and a list of extra images into an image popout grid view model and publishes
 * state changes as each stage finishes. invoke decodes the main uri first, and a failure there
 * ends the run with an error state and a toast. Otherwise it decodes the extras, builds the grid
 * items and publishes them. It then runs subject extraction on the main bitmap, which sets or
 * clears the cutout and its bounds.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import kotlinx.coroutines.flow.update
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel

class PopoutBitmapLoader(
    private val viewModel: ImagePopoutGridViewModel,
    private val uris: List<Uri>,
    private val uri: Uri
) {
    suspend fun invoke() {
        // Resetting errorMessage to null clears any error left by an earlier run before the new
        // load starts.
        viewModel._uiState.update { it.copy(isLoading = true, isSubjectProcessing = true, errorMessage = null) }
        
        val mainBitmapResult = runCatching {
            viewModel.context.decodeBitmap(uri, null)
        }
        val mainBitmap = mainBitmapResult.getOrElse { e ->
            PopoutLogger.logError("Failed to decode main bitmap from uri: $uri", e)
            viewModel._uiState.update { it.copy(isLoading = false, isSubjectProcessing = false, errorMessage = "主图素材加载失败: ${e.message}") }
            viewModel._effect.send(ImagePopoutGridEffect.ShowToast("主图素材加载失败"))
            // Returning here skips the extra images and subject extraction, leaving both progress
            // flags false.
            return
        }
        
        // Extra images that fail to decode are skipped.
        val decodedChunks = uris.mapNotNull { item ->
            runCatching { viewModel.context.decodeBitmap(item, null) }.getOrNull()
        }
        // Only the extras that decoded are passed on, so three uris with one failure yield two
        // extra bitmaps here.
        val imageLoadResult = buildGridItems(mainBitmap, decodedChunks)

        // isSubjectProcessing stays true after this update, so the grid can show while extraction
        // is still running.
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                mainBitmap = mainBitmap,
                imageItems = imageLoadResult
            )
        }

        // On success the mask is cached on the view model, and the subject bounds are computed
        // against the main bitmap's width and height.
        viewModel.subjectMattingRepository.extractSubject(mainBitmap).fold(
            onSuccess = { (cutoutBitmap, mask) ->
                viewModel.cachedSubjectMask = mask
                val rect = PopoutGridMath.computeSubjectBounds(cutoutBitmap, mainBitmap.width, mainBitmap.height)
                viewModel._uiState.update {
                    it.copy(
                        isSubjectProcessing = false,
                        subjectCutoutBitmap = cutoutBitmap,
                        initialSubjectRect = rect
                    )
                }
            },
            onFailure = { e ->
                PopoutLogger.logError("AI matting failed, falling back to full image popout", e)
                viewModel._uiState.update {
                    // Nulling the cutout and rect also clears any values left from a previous
                    // successful extraction.
                    it.copy(
                        isSubjectProcessing = false,
                        subjectCutoutBitmap = null,
                        initialSubjectRect = null
                    )
                }
            }
        )
    }
}
