/*
 * Serializable grading settings with one wheel each for shadows, midtones, highlights and global,
 * plus blending and balance; any field missing from decoded data takes the default shown.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class ColorGradingDto(
    val shadows: GradingWheelDto = GradingWheelDto(),
    val midtones: GradingWheelDto = GradingWheelDto(),
    val highlights: GradingWheelDto = GradingWheelDto(),
    val global: GradingWheelDto = GradingWheelDto(),
    val blending: Float = 0.5f,
    val balance: Float = 0f
)
