/*
 * Runs the editor's side use case on a mutable ARGB_8888 copy of the source bitmap, with the given
 * side and amount, and returns the bitmap the use case gives back.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope

import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel

/**
 * 复制一份可修改的 ARGB_8888 位图，交给 sideUseCase 处理并返回处理结果。
 */
class ApplyBitmapFilter(
    private val viewModel: ImageEditorViewModel,
    private val sourceBitmap: Bitmap,
    private val side: ImageSide,
    private val amount: Float
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        val sideUseCase = viewModel.sideUseCase
        // Copying leaves sourceBitmap untouched, so the use case can write into its own pixels.
        val scaledBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
        return sideUseCase(scaledBitmap, side, amount)
    }
}
