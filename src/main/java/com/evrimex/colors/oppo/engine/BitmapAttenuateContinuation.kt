package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Runs [LuminanceRequest] on [BackgroundScheduler] and hands the resulting bitmap to
 * [updateSelectionUri], unless the calling scope is no longer active.
 */
suspend fun CoroutineScope.processBitmap(
    bitmap: Bitmap,
    aspectRatio: Float,
    cropperMinWidth: Float,
    cropperMinHeight: Float,
    circleShape: Boolean,
    updateSelectionUri: SelectionUpdater
) {
    val processed = withContext(
        BackgroundScheduler,
        LuminanceRequest(
            bitmap,
            aspectRatio,
            cropperMinWidth,
            cropperMinHeight,
            circleShape,
            null
        )
    )
    // Checked after the background work returns: if the scope was cancelled meanwhile, the result
    // is dropped and the updater is never called.
    val contextExist = isActive
    if (!contextExist) return

    updateSelectionUri.invoke(MaskColorApplier(processed, 1))
}
