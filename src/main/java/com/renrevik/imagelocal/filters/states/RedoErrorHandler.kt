package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure while decoding the cached image during redo.
 */
internal class RedoErrorHandler(
    private val state: ImageFiltersState
) {
    /**
     * Sets only the message status; cacheIndex and the shown images stay as they were, so the
     * failed redo changes no position.
     */
    suspend operator fun invoke(collector: FlowCollector<ImageBitmap>, e: Throwable) {
        state.processStatus = ProcessDialogStatus.Message("照片解析出现问题")
    }
}
