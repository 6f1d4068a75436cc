package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure while decoding the cached image during undo.
 */
internal class UndoErrorHandler(
    private val state: ImageFiltersState
) {
    /**
     * Sets only the message status; cacheIndex and the shown images stay as they were, so the
     * failed undo changes no position.
     */
    suspend operator fun invoke(collector: FlowCollector<ImageBitmap>, e: Throwable) {
        state.processStatus = ProcessDialogStatus.Message("图片解析出现问题")
    }
}
