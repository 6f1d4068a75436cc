package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.LutProcessUiState

// Copies the state with one changed field and passes the copy to the update callback.
class LutStateForwarder(
    val onUpdateState: UnaryFunction<Any?, Any?>,
    val state: LutProcessUiState,
    val mode: Byte
) : UnaryFunction<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Mode 0 sets intensity, 1 white balance, 2 temperature, any other the active tab. Tab
        // updates are skipped when the tab is unchanged. obj must match the field's type or the
        // cast throws.
        when (mode.toInt()) {
            0 -> onUpdateState.invoke(state.copy(intensity = (obj as Float)))
            1 -> onUpdateState.invoke(state.copy(preserveLuminosity = (obj as Boolean)))
            2 -> onUpdateState.invoke(state.copy(skinProtection = (obj as Float)))
            else -> if (state.activeTab != (obj as Int)) onUpdateState.invoke(state.copy(activeTab = obj))
        }
        return Unit
    }

    // Updates the active tab.
    constructor(state: LutProcessUiState, onUpdateState: UnaryFunction<Any?, Any?>) : this(onUpdateState, state, 3)
}
