package com.renrevik.imagelocal.filters.states

import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the path of the previous cached image, if there is one.
 */
internal class UndoEmitter(
    private val state: ImageFiltersState
) {
    suspend operator fun invoke(collector: FlowCollector<String>) {
        // With cacheIndex 3 this emits cacheList[2]; at index 0 it returns before showing the
        // processing dialog.
        val path = state.cacheList.getOrNull(state.cacheIndex - 1) ?: return
        state.processStatus = ProcessDialogStatus.Processing
        collector.emit(path)
    }
}
