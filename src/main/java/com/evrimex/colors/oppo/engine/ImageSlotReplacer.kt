/*
 * Decodes an image from a URI, crops it to the slot's size, swaps it into a PAG file slot, then
 * bumps the view model's refresh counter.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import org.libpag.PAGFile
import org.libpag.PAGImage

class ImageSlotReplacer(
    val model: MotionEditorViewModel,
    val uri: Uri,
    val slotConfig: EditableImageSlot,
    val file: PAGFile,
    val slot: Int
) {
    /**
     * Runs the whole decode, crop and replace on the IO dispatcher; the caller suspends until it
     * finishes.
     */
    suspend fun replaceSlotOnIo() = withContext(Dispatchers.IO) {
        replaceSlot()
    }

    suspend fun replaceSlot() {
        try {
            // 目标尺寸 1920 x 1920（宽高打包为一个 Long）
            val bitmap = getCompatibleBitmap(model.application, uri, TargetSize(8246337210240L))
            val finalBitmap = model.autoCenterCrop(bitmap, slotConfig.width, slotConfig.height)
            file.replaceImage(slot, PAGImage.FromBitmap(finalBitmap))
            // Reference check: the source is recycled only when cropping returned a different
            // bitmap, so the one given to PAG is not recycled here.
            if (bitmap != finalBitmap) bitmap.recycle()
            model._refreshTrigger.value = model._refreshTrigger.value + 1
            Log.i(editorLogger.tag, "图片替换成功: slot=$slot")
        } catch (e: Exception) {
            Log.e(editorLogger.tag, "图片替换失败: slot=$slot", e)
        }
    }
}
