/*
 * Holds serializable lens blur settings; each field decodes to zero when absent.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

@Serializable
data class LensBlurDto(
    val blurAmount: Float = 0f,
    val blurShape: Float = 0f,
    val bokehAmount: Float = 0f
)
