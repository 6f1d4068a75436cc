/*
 * Builds a color-range mask layer from the current image. The values it needs are read from the UI
 * state and controller on the calling thread, and the layer is then created on the background
 * dispatcher.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.toArgb

import kotlinx.coroutines.withContext

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

suspend fun buildColorRangeLayer(
    state: ImageColorsUiState,
    colorsController: ColorsController,
    colorRange: ColorProcessType.Mask.ColorRange,
): AdjustmentLayer? {
    // When there is no image it builds no layer and returns null.
    val bitmap = state.image?.bitmap ?: return null
    val imageCache = colorsController.colorFactor
    val targetColor = colorRange.targetColor.toArgb()
    val fuzziness = colorRange.fuzziness
    val invert = colorRange.invert
    // All inputs, including this count, are read before the thread switch, so the background block
    // uses only these values and not the state object.
    val currentLayerSize = state.adjustmentLayerList.size
    return withContext(CoroutineDispatchers.background) {
        bitmap.createColorRangeLayer(
            imageCache = imageCache,
            targetColor = targetColor,
            fuzziness = fuzziness,
            invert = invert,
            currentLayerSize = currentLayerSize,
        )
    }
}
