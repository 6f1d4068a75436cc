/*
 * Renders the input bitmap through the native engine into a new same-sized ARGB_8888 bitmap, using
 * the UI state's current params and mask, then saves it and returns its Uri.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri

import renrevik.ui.image.tyndall.engine.TyndallNativeEngine
import renrevik.ui.image.tyndall.model.TyndallUiState
import renrevik.ui.image.tyndall.vm.TyndallViewModel

internal suspend fun renderBitmap(
    frame: Int,
    format: Bitmap.CompressFormat,
    input: Bitmap,
    state: TyndallUiState,
    model: TyndallViewModel
): Uri? {
    return try {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val rendered = TyndallNativeEngine.renderBitmap(
            input,
            output,
            state.currentParams,
            state.currentMask,
            false
        )
        // If the render fails, the output is recycled and null is returned, so nothing is saved.
        if (!rendered) {
            if (!output.isRecycled) {
                output.recycle()
            }
            return null
        }
        val uri = BitmapFiles.saveBitmap(
            model.context,
            output,
            null,
            format,
            frame
        )
        // The output is freed only after the save call returns the Uri; the input bitmap is left
        // to the caller.
        if (!output.isRecycled) {
            output.recycle()
        }
        uri
    } catch (e: Throwable) {
        null
    }
}
