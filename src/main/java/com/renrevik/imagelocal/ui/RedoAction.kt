package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.states.ImageFiltersState

/**
 * Class that represents a redo action for the filters bottom controller.
 *
 * It calls redo on the filters state.
 */
class RedoAction(
    private val state: ImageFiltersState,
) : () -> Unit {
    /**
     * Compiles only while redo returns Unit, matching the function type.
     */
    override fun invoke() = state.redo()
}
