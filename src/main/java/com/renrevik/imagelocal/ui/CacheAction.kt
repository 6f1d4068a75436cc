package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.states.ImageFiltersState

/**
 * Class that represents a cache action for the filters bottom controller.
 *
 * It calls cache on the filters state.
 */
class CacheAction(
    private val state: ImageFiltersState,
) : () -> Unit {
    /**
     * Compiles only while cache returns Unit, matching the function type.
     */
    override fun invoke() = state.cache()
}
