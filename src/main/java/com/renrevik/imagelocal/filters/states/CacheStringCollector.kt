/*
 * Appends a new cache path to the history after trimming entries past the current index, then
 * clears filters and closes the dialog.
 */
package com.renrevik.imagelocal.filters.states

import com.renrevik.imagelocal.widget.ProcessDialogStatus

internal class CacheStringCollector(private val state: ImageFiltersState) {
    suspend operator fun invoke(cachePath: String) {
        // Drop the entries after the current position before appending the new one
        if (state.cacheIndex < state.cacheList.lastIndex) {
            state.cacheList.removeRange(
                state.cacheIndex + 1,
                state.cacheList.size
            )
        }
        // With five entries and index 2, entries 3 and 4 are removed before this add, so the index
        // ends at 3.
        state.cacheList.add(cachePath)
        state.cacheIndex = state.cacheList.lastIndex
        state.clearFilter()
        state.processStatus = ProcessDialogStatus.Dismiss
    }
}
