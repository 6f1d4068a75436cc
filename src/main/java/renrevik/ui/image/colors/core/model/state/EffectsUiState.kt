/*
 * Holds the three effect slider values of the editor state, serializable so they can be saved,
 * with DEFAULT as the all-zero starting point.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The effects panel, each value on the -100..100 slider scale.
 */
@Serializable
data class EffectsUiState(
    val texture: Float = 0.0f,
    val clarity: Float = 0.0f,
    val dehaze: Float = 0.0f,
) {
    companion object {
        /**
         * Data class equality compares values, so any state with all fields zero equals DEFAULT.
         */
        val DEFAULT = EffectsUiState()
    }
}
