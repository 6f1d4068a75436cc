/*
 * Serializable pair of float coordinates, x and y, compared by value.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class CurvePoint(val x: Float, val y: Float)
