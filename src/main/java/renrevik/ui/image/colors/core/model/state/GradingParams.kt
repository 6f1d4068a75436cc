/*
 * Holds serializable hue, saturation and lightness values; DEFAULT is the all-zero instance.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class GradingParams(
    val hue: Float = 0f,
    val saturation: Float = 0f,
    val lightness: Float = 0f,
) {
    companion object {
        val DEFAULT = GradingParams()
    }
}
