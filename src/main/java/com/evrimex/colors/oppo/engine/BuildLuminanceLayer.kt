/*
 * Builds a luminance-masked adjustment layer and returns null at once when the state holds no
 * bitmap. Otherwise it runs LuminanceMaskLayerBuilder under withContext with the controller's
 * processor, the luminance range, feather, inversion flag and current layer count.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

@Suppress("UNCHECKED_CAST")
suspend fun buildLuminanceLayer(
    state: ImageColorsUiState,
    controller: ColorsController,
    lowLuminance: Float,
    highLuminance: Float,
    feather: Float,
    inverted: Boolean,
): AdjustmentLayer? {
    val bitmap = state.image?.bitmap ?: return null
    val colorFactor = controller.processor
    val size = state.adjustmentLayerList.size
    return withContext(
        c4.anamorphic,
        LuminanceMaskLayerBuilder(colorFactor, bitmap, lowLuminance, highLuminance, feather, inverted, size, null)
            as suspend CoroutineScope.() -> AdjustmentLayer?
    )
}
