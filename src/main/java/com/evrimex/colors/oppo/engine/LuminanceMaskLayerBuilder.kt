/*
 * Builds a luminance-mask adjustment layer from a source bitmap. All inputs are fixed at
 * construction, so one builder describes one mask. The suspending build renders the mask, stores
 * it through the processor's bitmap sink and wraps the returned name in a new layer.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent

/**
 * 亮度蒙版图层构建器。
 *
 * 1. 在 Default 上调度把源位图 + mask 参数喂给 [LuminanceMaskBitmapTask]，
 *    产出蒙版位图。
 * 2. 把位图交给蒙版存储，拿到蒙版名。
 * 3. 用该蒙版名构造一个新的 [AdjustmentLayer]，
 *    类型为 [MaskTypeEvent.GenerateLuminance]，其余字段取默认值。
 * 4. 默认名称为 `亮度蒙版 N`，N 为 frame + 1。
 */
class LuminanceMaskLayerBuilder(
    private val maskProcessor: ColorFactor,
    private val bitmap: Bitmap,
    private val brightness: Float,
    private val contrast: Float,
    private val saturation: Float,
    private val invert: Boolean,
    private val frame: Int,
) {
    suspend fun build(): AdjustmentLayer {
        // Only the pixel work runs on the Default dispatcher; withContext resumes on the caller's
        // context before the sink save.
        val luminance = kotlinx.coroutines.withContext(CoroutineDispatchers.Default) {
            LuminanceMaskBitmapTask(
                source = bitmap,
                blurRadius = brightness,
                strength = contrast,
                contrast = saturation,
                inverted = invert,
            ).process()
        }
        val name = maskProcessor.bitmapSink.save(luminance, null)
        return AdjustmentLayer(
            `maskType`= MaskTypeEvent.GenerateLuminance,
            `maskName` = name,
            label = Strings.formatWithIndex(frame + 1,"亮度蒙版 "),
        )
    }
}
