/*
 * Loads a bitmap at the requested size, then suspends until whoever receives the capture side
 * effect passes a bitmap back through that effect's callback. If the effect cannot be queued, or
 * waiting throws, the caller gets null instead of a captured image.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect

/**
 * Загружает изображение и ждёт, пока экран вернёт снимок через эффект захвата.
 */
internal class CaptureBitmapCoroutine(
    private val codec: ImageCodec,
    private val uri: Uri,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val effects: SideEffectChannel,
) {
    suspend fun run(): Bitmap? {
        // Loading runs outside the try, so a failure here reaches the caller instead of becoming
        // null.
        val bitmap = codec.loader.loadBitmap(uri, requestedWidth, requestedHeight, false)
        return try {
            // trySend does not suspend, so the block returns at once; the coroutine then waits
            // until the capture callback resumes it.
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                // Если эффект не удалось отправить, ожидание завершается без снимка.
                if (effects.trySend(ImageColorsSideEffect.Capture(bitmap) { continuation.resume(it) }).isFailure) {
                    AppLogger.log { "ImageColors: capture effect not delivered" }
                    continuation.resume(null)
                }
            }
        } catch (e: Exception) {
            AppLogger.log { "ImageColors: createCapture failed: $e" }
            null
        }
    }
}
