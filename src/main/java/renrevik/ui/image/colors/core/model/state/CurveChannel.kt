/*
 * Serializable enum of four channels: luma plus red, green and blue.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
enum class CurveChannel { LUMA, RED, GREEN, BLUE }
