/*
 * Serializable grading settings where shadows, midtones and highlights each start as
 * GradingParams.DEFAULT, while balance, global hue and global saturation start at zero.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class ColorGradingUiState(
    val shadows: GradingParams = GradingParams.DEFAULT,
    val midtones: GradingParams = GradingParams.DEFAULT,
    val highlights: GradingParams = GradingParams.DEFAULT,
    val balance: Float = 0f,
    val globalHue: Float = 0f,
    val globalSaturation: Float = 0f,
) { companion object { val DEFAULT = ColorGradingUiState() } }
