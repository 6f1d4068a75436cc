package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus

/**
 * Shows the restored image and moves the cache index back.
 */
internal class UndoApplyHandler(
    private val state: ImageFiltersState
) {
    /**
     * The index drops only after decoding succeeds, which matches the cacheIndex - 1 entry that
     * the undo emitter read.
     */
    suspend operator fun invoke(bitmap: ImageBitmap) {
        state.imageBitmap = bitmap
        state.currentImageBitmap = bitmap
        state.cacheIndex -= 1
        state.processStatus = ProcessDialogStatus.Dismiss
    }
}
