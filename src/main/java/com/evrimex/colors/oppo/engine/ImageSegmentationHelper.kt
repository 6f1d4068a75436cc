/*
 * Wraps a MediaPipe image segmenter that is set from outside. Both segment overloads run on the
 * background dispatcher and return a null segmenter as a failed Result instead of throwing.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.evrimex.colors.Hilt_MainApplication
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import kotlinx.coroutines.withContext

class ImageSegmentationHelper(
    val context: Hilt_MainApplication
) {

    /**
     * Stays null until assigned, because neither method creates it.
     */
    var segmenter: ImageSegmenter? = null

    suspend fun segment(): Result<ImageSegmenter> = withContext(CoroutineDispatchers.background) {
        runCatching { checkNotNull(segmenter) }
    }

    suspend fun segment(bitmap: Bitmap): Result<ImageSegmenterResult> = withContext(CoroutineDispatchers.background) {
        runCatching {
            // checkNotNull throws IllegalStateException when the segmenter is unset, and
            // runCatching turns that into Result.failure.
            checkNotNull(segmenter).segment(BitmapImageBuilder(bitmap).build())
        }
    }
}
