/*
 * Holds three serializable float settings, each zero by default; DEFAULT is one shared instance
 * holding those values.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

@Serializable
data class FilmOpticsUiState(
    val colorShift: Float = 0f,
    val lightLeaks: Float = 0f,
    val chromaticAberration: Float = 0f
) {
    companion object {
        val DEFAULT = FilmOpticsUiState()
    }
}
