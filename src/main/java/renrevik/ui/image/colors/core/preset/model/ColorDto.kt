/*
 * Serializable group of four color adjustment values; any field missing from decoded data defaults
 * to zero.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class ColorDto(
    val temp: Float = 0f,
    val tint: Float = 0f,
    val vibrance: Float = 0f,
    val saturation: Float = 0f
)
