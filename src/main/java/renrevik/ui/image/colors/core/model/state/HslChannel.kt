/*
 * Lists the eight hue ranges as a serializable enum whose ordinals run from RED at 0 to MAGENTA at
 * 7.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * The eight hue ranges of the HSL panel. HslUiState holds one entry per channel in this order, and
 * the order is the channel index the renderer and the presets use.
 */
@Serializable
enum class HslChannel {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    AQUA,
    BLUE,
    PURPLE,
    MAGENTA
}
