/*
 * Holds serializable grain settings; DEFAULT has zero amount and chroma, size 25 and roughness 50.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class GrainUiState(
    val amount: Float = 0f,
    val size: Float = 25f,
    val roughness: Float = 50f,
    val chroma: Float = 0f,
) {
    companion object {
        val DEFAULT = GrainUiState()
    }
}
