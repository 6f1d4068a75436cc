/*
 * Builds an adjustment layer from a segmentation draw mask: it reads the current bitmap, segment
 * processor and layer count, then runs SegmentationMaskLayerCoroutine on the background image
 * dispatcher.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class AdjustmentLayerBuilder(
    private val state: ImageColorsUiState,
    private val colors: ColorsController
) {
    suspend fun build(mask: ColorProcessType.Mask.SegmentationDrawMask): AdjustmentLayer? {
        // With no image loaded, this returns null and starts no background work.
        val bitmap = state.image?.bitmap ?: return null
        val segmentProcess = colors.segmentProcessor
        val layerCount = state.adjustmentLayerList.size

        return withContext(ImageDispatchers.background) {
            SegmentationMaskLayerCoroutine(
                bitmap = bitmap,
                mask = mask,
                segmentProcess = segmentProcess,
                layerCount = layerCount
            ).execute()
        }
    }
}
