/*
 * Holds one preset's sharpening and noise-reduction values as a serializable data class; decoding
 * fills any missing field with its default shown here.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * With the plugin, a field absent from decoded input takes its default rather than failing.
 */
@Serializable
data class DetailDto(
    val sharpening: Float = 0f,
    val radius: Float = 1f,
    val detail: Float = 25f,
    val masking: Float = 0f,
    val noiseReduction: Float = 0f,
    val noiseDetail: Float = 50f,
    val noiseContrast: Float = 0f,
    val colorNoiseReduction: Float = 0f,
    val colorNoiseDetail: Float = 50f,
    val colorNoiseSmoothness: Float = 50f
)
