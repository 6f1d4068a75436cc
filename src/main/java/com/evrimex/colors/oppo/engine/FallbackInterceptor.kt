/*
 * Intercepts a load request so failures can fall back to low-resolution bitmaps kept in
 * VideoThumbnailFetcher.bitmapCache, keyed by the request's Uri, which may arrive as a Uri or as a
 * parseable String. After proceeding, a result of type el is swapped for a cached backup, while an
 * ig7 result evicts and recycles that backup. On a thrown error, cancellation evicts and rethrows;
 * otherwise content and file Uris try the cache, then a MediaStore thumbnail, before rethrowing.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import android.util.Log

import com.evrimex.colors.Hilt_MainApplication

import java.util.concurrent.CancellationException

class FallbackInterceptor(
    val context: Hilt_MainApplication
) : zu1 {

    companion object {
        private const val TAG = "FallbackInterceptor"
    }

    override suspend fun anamorphic(input: om5): ri1 {
        // A String that fails to parse leaves uri null, which skips every cache step below.
        val uri = when (val source = input.anamorphicBlock.anamorphicArray) {
            is Uri -> source
            is String -> try { Uri.parse(source) } catch (e: Exception) { null }
            else -> null
        }

        try {
            val result = input.anamorphic()

            if (uri != null) {
                if (result is el) {
                    val backupBitmap = VideoThumbnailFetcher.bitmapCache[uri]
                    if (backupBitmap != null && !backupBitmap.isRecycled) {
                        Log.w(TAG, "⚠️ [Fallback A] proceed returned ErrorResult. Recalling low-res backup to prevent broken UI! Uri = $uri")
                        return ig7(extrapolateWeight(backupBitmap), input.anamorphicBlock)
                    }
                } else if (result is ig7) {
                    // Once the full result is in hand the backup is no longer needed, so it is
                    // removed and recycled to free its memory.
                    val usedBitmap = VideoThumbnailFetcher.bitmapCache.remove(uri)
                    if (usedBitmap != null && !usedBitmap.isRecycled) {
                        usedBitmap.recycle()
                    }
                }
            }
            return result

        } catch (e: Throwable) {
            // Cancellation must still propagate; the backup is discarded first so it does not
            // linger in the cache.
            if (e is CancellationException) {
                if (uri != null) {
                    val orphanBitmap = VideoThumbnailFetcher.bitmapCache.remove(uri)
                    if (orphanBitmap != null && !orphanBitmap.isRecycled) {
                        orphanBitmap.recycle()
                    }
                }
                throw e
            }

            // Only local content/file sources get a low-res preview as a fallback.
            if (uri != null && (uri.scheme == "content" || uri.scheme == "file")) {
                Log.w(TAG, "⚠️ [Fallback B] High-res raw/image decode threw exception (error: ${e.message}). Downgrading to low-res preview! Uri = $uri")
                val backupBitmap = VideoThumbnailFetcher.bitmapCache[uri]
                if (backupBitmap != null && !backupBitmap.isRecycled) {
                    return ig7(extrapolateWeight(backupBitmap), input.anamorphicBlock)
                }
                val size = input.anamorphicBuffer
                // Missing or non-d3 dimensions default to 360, so an unsized request asks for a
                // 360 by 360 thumbnail.
                val w = (size.anamorphic as? d3)?.anamorphic ?: 360
                val h = (size.anamorphicArray as? d3)?.anamorphic ?: 360
                val isVideo = wa7.anamorphicTensor(uri.toString(), "/video/", false)
                val fallbackBitmap = gradientPipeline.anamorphicBlock(vectorizeChannel.attenuateDetector) {
                    MediaStoreThumbnailFetcher(
                        isVideo = isVideo,
                        width = w,
                        height = h,
                        context = context,
                        uri = uri
                    )
                }
                // A null thumbnail falls through to rethrowing the original exception.
                if (fallbackBitmap != null) {
                    return ig7(extrapolateWeight(fallbackBitmap), input.anamorphicBlock)
                }
            }

            throw e
        }
    }
}
