/*
 * Holds the lens blur settings of the editor state; reordering BokehShape's constants would change
 * the ordinal sent for a stored shape.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The lens blur panel: the blur amount on the 0..100 slider scale and the bokeh shape. The
 * renderer and the presets pass the shape as its ordinal.
 */
@Serializable
data class LensBlurUiState(
    val amount: Float = 0.0f,
    val shape: BokehShape = BokehShape.CIRCLE,
) {
    companion object {
        /**
         * No blur with the round shape; data class equality makes any such state equal DEFAULT.
         */
        val DEFAULT = LensBlurUiState()
    }
}
