/*
 * Builds a color-range mask layer. The mask bitmap is generated on BackgroundDispatcher and then
 * stored through the mask processor's maskStore. The name returned by the store goes into a new
 * AdjustmentLayer of type GenerateColorRange.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent

/** 生成色彩范围蒙版、保存后包装成新的调整图层 */
class BitmapLayerBuilder(
    private val maskProcessor: MaskProcessor,
    private val bitmap: Bitmap,
    private val rangeMaskType: Int,
    private val threshold: Float,
    private val includeSobelFeature: Boolean,
    private val layerIndex: Int
) : suspend (CoroutineScope) -> AdjustmentLayer {
    override suspend fun invoke(scope: CoroutineScope): AdjustmentLayer {
        // Only mask generation runs inside withContext. Saving runs after it returns, back on the
        // caller's context.
        val mask = withContext(BackgroundDispatcher) {
            ColorRangeMaskGenerator(
                bitmap = bitmap,
                rangeMaskType = rangeMaskType,
                sensitivity = threshold,
                includeSobelFeature = includeSobelFeature
            ).createBitmap()
        }
        val fileName = maskProcessor.maskStore.save(mask, null)
        // The label is one-based: layerIndex 0 gives "色彩蒙版 1" and layerIndex 2 gives "色彩蒙版 3".
        return AdjustmentLayer(
            maskTypeEvent = MaskTypeEvent.GenerateColorRange,
            maskFileName = fileName,
            name = "色彩蒙版 " + (layerIndex + 1),
        )
    }
}
