package com.renrevik.imagelocal.ui

import com.renrevik.imagelocal.filters.states.ImageFiltersState

/**
 * Class that represents an undo action for the filters bottom controller.
 *
 * It calls undo on the filters state.
 */
class UndoAction(
    private val state: ImageFiltersState,
) : () -> Unit {
    /**
     * Compiles only while undo returns Unit, as the () -> Unit type requires.
     */
    override fun invoke() = state.undo()
}
