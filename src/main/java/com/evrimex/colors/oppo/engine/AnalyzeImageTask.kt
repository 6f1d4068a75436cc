/*
 * Runs the view model's image analysis and wraps the outcome in a BeautyResult, turning a thrown
 * error into a specific failure kind.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyResult
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState

/**
 * 分析图片，并将结果或失败原因包装为 BeautyResult
 */
class AnalyzeImageTask(
    private val viewModel: BeautyViewModel,
    private val bitmap: Bitmap,
    private val text: String
) {

    suspend operator fun invoke(): BeautyResult<BeautyUiState.ImageState> {
        return try {
            BeautyResult.Success(
                viewModel.analyzeImage(bitmap, text)
            )
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is not an Exception, so only this catch maps it.
            BeautyResult.Failure.OutOfMemory
        } catch (e: Exception) {
            val message: String = e.message.orEmpty()
            // The checks are case-sensitive and run in this order, so a message holding both
            // "segment" and "detect" gives SegmentationFailed. A null message becomes empty and
            // ends in Error(e).
            when {
                message.contains("segment", false)
                    -> BeautyResult.Failure.SegmentationFailed

                message.contains("detect", false)
                    -> BeautyResult.Failure.FaceNotFound

                else -> BeautyResult.Failure.Error(e)
            }
        }
    }
}
