/*
 * Holds four serializable float color settings, each defaulting to zero.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class ColorUiState(
    val temperature: Float = 0.0f,
    val tint: Float = 0.0f,
    val vibrance: Float = 0.0f,
    val saturation: Float = 0.0f,
) {
    companion object {
        /**
         * Built only from the constructor defaults, so every field is zero.
         */
        val DEFAULT = ColorUiState()
    }
}
