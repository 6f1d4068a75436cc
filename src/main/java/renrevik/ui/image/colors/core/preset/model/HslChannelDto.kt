/*
 * Serializable hue, saturation and lightness values; each defaults to zero when omitted.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class HslChannelDto(
  val hue: Float = 0f,
  val saturation: Float = 0f,
  val lightness: Float = 0f
)
