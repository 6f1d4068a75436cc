/*
 * Serializable hue, saturation and lightness values for one channel, all zero by default.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class HslParams(
  val channel: HslChannel,
  val hue: Float = 0f,
  val saturation: Float = 0f,
  val lightness: Float = 0f,
)
