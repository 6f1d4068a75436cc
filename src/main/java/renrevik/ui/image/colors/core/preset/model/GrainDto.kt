/*
 * Serializable grain settings: amount defaults to zero, size and roughness to 0.5.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class GrainDto(
  val amount: Float = 0f,
  val size: Float = 0.5f,
  val roughness: Float = 0.5f
)
