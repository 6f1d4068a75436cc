/*
 * Builds the first image state for a picture. Two vision tasks on the worker dispatcher produce a
 * segmentation result and a face-landmark result. These are merged into one set of masks for face
 * 0 and packed into an ImageState.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import renrevik.feature.image.vision.portrait.BeautyMaskProcessor
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState

/**
 * 初始化处理：分析图片并生成第一张人脸的蒙版状态
 */
class InitialMaskTask(
    private val viewModel: BeautyViewModel,
    private val bitmap: Bitmap,
    private val text: String
) {

    /**
     * 并行执行图像分割与人脸检测，生成第一张人脸的蒙版并返回图片状态
     */
    suspend operator fun invoke(scope: WorkScope): BeautyUiState.ImageState {
        val segmentTask = CoroutineDispatchers.launch(
            scope,
            WorkDispatchers.worker,
            VisionTask(viewModel, bitmap, null, 1),
            2
        )
        val segmenter = CoroutineDispatchers.launch(
            scope,
            WorkDispatchers.worker,
            VisionTask(viewModel, bitmap, null, 0),
            2
        )
        // Both tasks are started before either is awaited, so they may overlap. segmentTask gives
        // the ImageSegmenterResult and segmenter gives the FaceLandmarkerResult.
        val segResult = segmentTask.await() as ImageSegmenterResult
        val result = segmenter.await() as FaceLandmarkerResult
        val size = result.faceLandmarks().size
        val logger = BeautyLogger.logger
        val tag = logger.tag
        // Level 4 is Log.INFO, so the face count is logged only when INFO is enabled for this tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, "检测到 $size 张人脸")
        }
        val maskResult = BeautyMaskProcessor.generateFinalMask(
            segResult,
            result,
            bitmap.width,
            bitmap.height,
            0
        )
        val state = BeautyUiState.ImageState.MaskState(
            maskResult.beautyMask,
            maskResult.faceMask,
            maskResult.hairMask,
            maskResult.lipMask,
            maskResult.eyebrowMask,
            maskResult.eyeMask,
            maskResult.blushMask,
            bitmap.width,
            bitmap.height
        )
        // The map holds only key 0, so maskArray starts with the same MaskState as maskState and
        // has no entries for other faces.
        val map = LinkedHashMap<Int, BeautyUiState.ImageState.MaskState>()
        map[0] = state
        val tag2 = logger.tag
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, "初始化完成,已生成第一张人脸的蒙版")
        }
        // The bitmap field receives the text argument, while width and height come from the Bitmap
        // itself.
        return BeautyUiState.ImageState(
            bitmap = text,
            bitmapWidth = bitmap.width,
            bitmapHeight = bitmap.height,
            maskState = state,
            detectionResult = result,
            hasHair = maskResult.hasHair,
            maskArray = map
        )
    }
}
