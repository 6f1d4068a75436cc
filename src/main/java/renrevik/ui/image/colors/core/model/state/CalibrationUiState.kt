/*
 * Serializable hue and saturation pairs for red, green and blue, all defaulting to zero; DEFAULT
 * holds that zeroed state.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class CalibrationUiState(
    val redHue: Float = 0f,    val redSat: Float = 0f,
    val greenHue: Float = 0f,  val greenSat: Float = 0f,
    val blueHue: Float = 0f,   val blueSat: Float = 0f,
) { companion object { val DEFAULT = CalibrationUiState() } }
