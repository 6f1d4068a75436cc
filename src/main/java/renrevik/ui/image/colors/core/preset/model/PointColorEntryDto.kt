package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * A single point-color entry of a preset.
 */
@Serializable
data class PointColorEntryDto(
    val label: String = "",
    val targetHue: Float = 0f,
    val targetSat: Float = 0f,
    val targetLuma: Float = 0f,
    val hueRange: Float = 10f,
    val satRange: Float = 20f,
    val lumaRange: Float = 20f,
    val smoothness: Float = 50f,
    val hueOffset: Float = 0f,
    val satMultiplier: Float = 0f,
    val lumaOffset: Float = 0f,
)
