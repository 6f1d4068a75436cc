/*
 * Redo step: looks up the cache entry after cacheIndex and, if one exists, marks the state as
 * processing and emits the entry downstream.
 */
package com.renrevik.imagelocal.filters.states

import com.renrevik.imagelocal.widget.ProcessDialogStatus
import kotlinx.coroutines.flow.FlowCollector

class RedoEmitter(
    private val state: ImageFiltersState
) {

    suspend operator fun invoke(
        collector: FlowCollector<String>
    ) {
        // getOrNull makes redo at the newest entry a no-op. With 3 entries and cacheIndex 2, index
        // 3 is out of range, so nothing is emitted.
        state.cacheList.getOrNull(state.cacheIndex + 1)?.let {
            state.processStatus = ProcessDialogStatus.Processing
            collector.emit(it)
        }
    }

}
