/*
 * Loads a bitmap and its watermark metadata from a URI into the liquid glass view model's UI
 * state. The state moves through compare-and-set updates: first a busy loading state that records
 * the URI and clears any old watermark error. It then ends either loaded with the bitmap and
 * metadata plus a render request, or in an error state plus a toast effect.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri

import com.evrimex.colors.R
import renrevik.ui.image.liquidglass.model.LiquidGlassEffect
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel

suspend fun loadImage(model: LiquidGlassViewModel, uri: Uri) {
    // Each pass copies the latest value, and compareAndSet only succeeds if no other writer
    // changed it in between. This keeps concurrent updates from being overwritten.
    while (true) {
        val current = model._uiState.value
        val updated = current.copy(
            bitmapDeficit = uri,
            isBusy = true,
            isLoading = true,
            deviceModel = LoadingMessage(),
            watermarkError = null
        )
        if (model._uiState.compareAndSet(current, updated)) break
    }

    // Any Throwable from either call goes to onFailure. Metadata is read only after the bitmap has
    // loaded.
    val result = runCatching {
        val bitmap = BitmapLoader.load(model.context, uri, null)
        val metadata = WatermarkExtractor.extract(model.context, uri)
        bitmap to metadata
    }

    result.onSuccess { (bitmap, metadata) ->
        while (true) {
            val current = model._uiState.value
            val updated = current.copy(
                sourceBitmap = bitmap,
                isBusy = false,
                isLoading = false,
                deviceModel = IdleMessage,
                metadata = metadata
            )
            if (model._uiState.compareAndSet(current, updated)) break
        }
        model.requestRender()
        LiquidGlassViewModel.logInfo("图片与 EXIF 载入完成: ${bitmap.width}x${bitmap.height}, device=${metadata.deviceModel}")
    }.onFailure { throwable ->
        LiquidGlassViewModel.logError("加载图片失败", throwable)
        while (true) {
            val current = model._uiState.value
            val updated = current.copy(
                isBusy = false,
                isLoading = false,
                deviceModel = WatermarkErr(
                    throwable.localizedMessage ?: "加载图片失败"
                ),
                watermarkError = throwable.localizedMessage ?: throwable.message
            )
            if (model._uiState.compareAndSet(current, updated)) break
        }
        model._effect.send(
            LiquidGlassEffect.ShowToastRes(R.string.image_liquid_glass_load_failed)
        )
    }
}
