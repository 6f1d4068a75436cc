package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.states.ImageFiltersState

/**
 * Class that represents the download action for the filters bottom controller.
 *
 * It calls download on the filters state.
 */
class DownloadAction(
    private val state: ImageFiltersState,
) : () -> Unit {
    /**
     * Compiles only while download returns Unit, matching the function type.
     */
    override fun invoke() = state.download()
}
