/*
 * Serializable set of three float effect values, each defaulting to zero.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoded data omit any of these fields.
 */
@Serializable
data class EffectsDto(
    val dehaze: Float = 0f,
    val clarity: Float = 0f,
    val texture: Float = 0f,
)
