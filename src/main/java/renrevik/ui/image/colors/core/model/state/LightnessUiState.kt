/*
 * Holds the six light adjustments of the editor state, each defaulting to zero, so an untouched
 * panel serializes as zeros and compares equal to DEFAULT.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The light panel: exposure in stops, the others on the -100..100 slider scale.
 */
@Serializable
data class LightnessUiState(
    val exposure: Float = 0.0f,
    val contrast: Float = 0.0f,
    val highlights: Float = 0.0f,
    val shadows: Float = 0.0f,
    val whites: Float = 0.0f,
    val blacks: Float = 0.0f,
) {
    companion object {
        /**
         * Data class equality compares values, so any state with all fields zero equals DEFAULT.
         */
        val DEFAULT = LightnessUiState()
    }
}
