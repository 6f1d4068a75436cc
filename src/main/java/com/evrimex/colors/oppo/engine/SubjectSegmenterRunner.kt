/*
 * Runs the processor's emit on the bitmap inside withContext and returns the output bitmap, or any
 * thrown exception, as a Result.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.withContext
import renrevik.feature.image.vision.matting.SubjectSegmenterProcessor

class SubjectSegmenterRunner(val processor: SubjectSegmenterProcessor) {

    suspend fun segment(bitmap: Bitmap): Result<Bitmap> {

        val result = withContext(c4.anamorphic) {
            return@withContext runCatching { processor.emit(bitmap) }
        }

        return result
    }

}
