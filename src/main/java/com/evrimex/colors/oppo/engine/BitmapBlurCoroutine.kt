/*
 * Derives an offset mask from the bitmap for the color packed in component, then hands it to the
 * state updater with flag 0.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bitmapBlurCoroutine(
    engine: ColorsController,
    bitmap: Bitmap,
    component: Long,
    value: Float,
    center: Boolean,
    updateState: StateUpdater,
) {
    val targetColor = argbOf(component)
    // The mask is built on a background dispatcher.
    val editedBitmap: Bitmap = switchContext(WorkerDispatchers.background) {
        createOffsetMask(
            bitmap,
            targetColor,
            value,
            center,
        )
    }
    // A cancelled scope drops the finished mask instead of publishing it.
    if (isScopeActive(this)) {
        updateState.invoke(StateBitmapUpdate(editedBitmap, 0.toByte()))
    }
}
