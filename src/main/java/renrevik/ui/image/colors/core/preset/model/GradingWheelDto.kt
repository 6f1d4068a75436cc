/*
 * Serializable hue, saturation and luminance values; each defaults to zero when omitted.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class GradingWheelDto(
  val hue: Float = 0f,
  val saturation: Float = 0f,
  val luminance: Float = 0f
)
