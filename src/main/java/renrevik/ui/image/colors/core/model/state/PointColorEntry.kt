/*
 * Holds one immutable set of target hue, saturation and luma values, their ranges, a smoothness
 * value, and offsets and a multiplier.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * With kotlinx serialization, every property here has a default, so any field missing from decoded
 * input takes the value shown.
 */
@Serializable
data class PointColorEntry(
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
    val lumaOffset: Float = 0f
)
