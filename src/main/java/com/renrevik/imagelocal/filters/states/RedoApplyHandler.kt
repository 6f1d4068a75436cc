package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus

/**
 * Shows the redone image and moves the cache index forward.
 */
internal class RedoApplyHandler(
    private val state: ImageFiltersState
) {
    /**
     * The cache index moves forward only after the decode succeeded; the dialog is dismissed last,
     * after the index update.
     */
    suspend operator fun invoke(bitmap: ImageBitmap) {
        state.imageBitmap = bitmap
        state.currentImageBitmap = bitmap
        state.cacheIndex += 1
        state.processStatus = ProcessDialogStatus.Dismiss
    }
}
