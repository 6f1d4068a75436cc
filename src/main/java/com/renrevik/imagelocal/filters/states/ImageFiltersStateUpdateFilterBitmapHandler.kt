/*
 * Shows a filtered bitmap as the state's preview and closes the progress dialog, the same two
 * steps updateFilter takes.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap

import com.renrevik.imagelocal.widget.ProcessDialogStatus

/**
 * 处理解析的图片
 */
private class ImageFiltersStateUpdateFilterBitmapHandler(
    private val state: ImageFiltersState
) {

    suspend fun handle(bitmap: ImageBitmap) {
        state.currentImageBitmap = bitmap
        state.processStatus = ProcessDialogStatus.Dismiss
    }

}
