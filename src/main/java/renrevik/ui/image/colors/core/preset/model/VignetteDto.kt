/*
 * Serializable vignette settings, where defaults fill any field missing when decoding.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class VignetteDto(
    val amount: Float = 0f,
    val midpoint: Float = 0.5f,
    val feather: Float = 0.5f,
    val roundness: Float = 0f
)
