/*
 * Holds one serializable point as a pair of float coordinates.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoded input must supply both.
 */
@Serializable
data class PointDto(
    val x: Float,
    val y: Float,
)
