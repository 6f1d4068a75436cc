package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.states.ImageFiltersState

/**
 * Class that represents a clear filter action for the filters bottom controller.
 *
 * It calls clearFilter on the filters state.
 */
class ClearFilterAction(
    private val state: ImageFiltersState,
) : () -> Unit {
    /**
     * Compiles only while clearFilter returns Unit, matching the function type.
     */
    override fun invoke() = state.clearFilter()
}
