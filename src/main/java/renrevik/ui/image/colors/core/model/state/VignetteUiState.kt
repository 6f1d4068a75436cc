/*
 * Holds serializable vignette values; midpoint and feather default to 50, others to zero.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class VignetteUiState(
    val amount: Float = 0f,
    val midpoint: Float = 50f,
    val feather: Float = 50f,
    val roundness: Float = 0f,
    val highlights: Float = 0f,
) {
    companion object {
        /**
         * Equals any no-argument instance, since data class equality compares fields.
         */
        val DEFAULT = VignetteUiState()
    }
}
