/*
 * Handles a failed image decode by switching the process dialog to a message status. The exception
 * and the collector are ignored, so nothing further is emitted.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

class OnRememberedErrorHandler(
    private val state: ImageFiltersState
) {

    suspend operator fun invoke(
        collector: FlowCollector<ImageBitmap>,
        e: Throwable
    ) {
        // The same fixed message is shown for every kind of exception.
        state.processStatus = ProcessDialogStatus.Message("\u56fe\u7247\u89e3\u6790\u51fa\u73b0\u95ee\u9898")
    }

}
