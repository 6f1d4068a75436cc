/*
 * Holds serializable parameters for a gradient layer mask; every value defaults to zero, except
 * feather at 0.5 and aspectRatio at 1.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class GradientLayerParams(
    val maskType: Int = 0,
    val startX: Float = 0f,
    val startY: Float = 0f,
    val endX: Float = 0f,
    val endY: Float = 0f,
    val radiusX: Float = 0f,
    val radiusY: Float = 0f,
    val rotation: Float = 0f,
    val feather: Float = 0.5f,
    val aspectRatio: Float = 1f
)
