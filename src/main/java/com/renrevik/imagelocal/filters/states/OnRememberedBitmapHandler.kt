/*
 * Installs a freshly decoded bitmap as the filter screen's starting image. It copies the bitmap
 * into a mutable ARGB_8888 bitmap, caches that copy, and publishes it through the shared
 * ImageFiltersState.
 */
package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.renrevik.imagebasic.extension.cacheBitmap
import com.renrevik.imagelocal.widget.ProcessDialogStatus

class OnRememberedBitmapHandler(
    private val state: ImageFiltersState
) {

    suspend operator fun invoke(
        imageBitmap: ImageBitmap
    ) {
        // Work on a mutable copy so later filters can modify it
        val resultBitmap = imageBitmap
            .asAndroidBitmap()
            .copy(Bitmap.Config.ARGB_8888, true)
        // The cached entry is appended to cacheList, the same list RedoEmitter reads by
        // cacheIndex.
        state.cacheList.add(state.context.cacheBitmap(resultBitmap))
        state.imageBitmap = resultBitmap.asImageBitmap()
        // The base image and the current image start out as the same bitmap object.
        state.currentImageBitmap = state.imageBitmap
        // The status becomes Dismiss only after the image fields are filled.
        state.processStatus = ProcessDialogStatus.Dismiss
    }

}
