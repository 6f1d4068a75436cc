/*
 * Holds detail-adjustment settings as one immutable, serializable value; every amount defaults to
 * zero.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional and fills in
 * missing fields.
 */
@Serializable
data class DetailUiState(
    val activeType: DetailType = DetailType.SHARPEN,

    // Sharpening
    val sharpenAmount: Float = 0f,
    val sharpenRadius: Float = 1f,
    val sharpenDetail: Float = 25f,
    val sharpenMasking: Float = 0f,

    // Luminance (luma denoising)
    val lumaNoiseAmount: Float = 0f,
    val lumaNoiseDetail: Float = 50f,
    val lumaNoiseContrast: Float = 0f,

    // Chrominance (chroma denoising)
    val colorNoiseAmount: Float = 0f,
    val colorNoiseDetail: Float = 50f,
    val colorNoiseSmoothness: Float = 50f,

    ) {
    companion object {
        /**
         * Built from the constructor defaults, so it equals any no-argument DetailUiState through
         * data-class equality.
         */
        val DEFAULT = DetailUiState()
    }
}
