package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults, which are zero for every adjustment.
 */
@Serializable
data class LightnessDto(
    val exposure: Float = 0f,
    val contrast: Float = 0f,
    val highlights: Float = 0f,
    val shadows: Float = 0f,
    val whites: Float = 0f,
    val blacks: Float = 0f
)
