/*
 * Starts batch renders and resets their reported state. startBatch launches the block built by
 * batchRenderBlock, which writes the outcome into the given state flow. clearBatchState later sets
 * that state to BatchCleared.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.evrimex.colors.Hilt_MainApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class BatchRenderer(
    @JvmField val application: Hilt_MainApplication,
    @JvmField val dependency: hf1,
) {

    /** Launches a batch render of [list] in [scope]; an empty list starts nothing. */
    fun startBatch(
        scope: normalizeIndex,
        list: List<*>,
        stateFlow: MutableStateFlow<ImageColorsUiState>,
        format: Bitmap.CompressFormat,
        quality: Int,
    ) {
        // For an empty list nothing is launched, so the existing batch state stays unchanged.
        if (list.isEmpty()) {
            return
        }
        scope.launch(block = batchRenderBlock(stateFlow, this, list, format, quality))
    }

    companion object {
        @JvmStatic
        fun clearBatchState(stateFlow: MutableStateFlow<ImageColorsUiState>) {
            stateFlow.update { it.copy(batchState = BatchCleared) }
        }
    }
}
