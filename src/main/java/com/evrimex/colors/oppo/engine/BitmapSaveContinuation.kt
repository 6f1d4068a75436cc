/*
 * Loads an image, marks the UI state as saving, then asks the UI through a side effect to render
 * the bitmap to export. The capture callback resumes this coroutine, so the gallery write waits
 * for the UI's reply, and both bitmaps are recycled afterwards.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import kotlin.coroutines.resume

internal suspend fun saveBitmapToAlbum(
    quality: Int,
    format: CompressFormat,
    uri: Uri,
    effects: EffectChannel,
    holder: MultiRoleHolder,
    uiState: StateHolderFlow<ImageColorsUiState>
): Uri? {
    // A failed load throws here, before the state changes.
    val bitmap: Bitmap = holder.bitmapLoader.load(uri, 8192).getOrThrow()
    // Retry until the saving status is swapped into the state atomically
    while (true) {
        val current = uiState.value
        if (uiState.compareAndSet(current, current.copy(StatusText("正在保存至相册...")))) {
            break
        }
    }
    // The UI renders the image to export and hands it back through the callback
    val exportBitmap: Bitmap = suspendCancellableCoroutine { continuation ->
        effects.send(ImageColorsSideEffect.Capture(bitmap) { captured: Bitmap -> continuation.resume(captured) })
    }
    try {
        return saveBitmapToGallery(holder.context, exportBitmap, null, format, quality)
    } finally {
        // The identity check keeps the same bitmap from being recycled twice when the UI hands
        // back the source; cleanup runs even if saving throws.
        if (exportBitmap !== bitmap && !exportBitmap.isRecycled) {
            exportBitmap.recycle()
        }
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
