/*
 * Produces background or subject alpha masks for a bitmap with MediaPipe tasks. Both public
 * methods first shrink the input to at most 512 px on its longer side and convert it to ARGB_8888.
 * They then run a person-only object detector and segment with the selfie model when a person is
 * found, or with the general model otherwise. The three models are lazy and shared across calls,
 * so the first call pays the loading cost. Failures are logged and rethrown as
 * IllegalStateException, and temporary bitmaps are recycled in finally.
 */
package renrevik.feature.image.vision.matting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.core.graphics.createBitmap
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import com.google.mediapipe.tasks.vision.objectdetector.ObjectDetector

class SubjectSegmenterProcessor(private val context: Context) {

    private val generalSegmenterModel = "deeplab_v3.tflite"
    private val selfieSegmenterModel = "selfie_multiclass.tflite"
    private val objectDetectorModel = "efficientdet_lite0.tflite"

    /**
     * Limited to the person category, at most one result and a score of at least 0.5, so any
     * detection at all already means a person was found.
     */
    private val objectDetector: ObjectDetector by lazy {
        val options = ObjectDetector.ObjectDetectorOptions.builder().setBaseOptions(BaseOptions.builder().setModelAssetPath(objectDetectorModel).build()).setScoreThreshold(0.5f).setCategoryAllowlist(listOf("person")).setMaxResults(1).build()
        ObjectDetector.createFromOptions(context, options)
    }
    private val generalSegmenter by lazy { createImageSegmenter(generalSegmenterModel) }
    private val selfieSegmenter by lazy { createImageSegmenter(selfieSegmenterModel) }

    /**
     * Confidence masks are turned on because both mask methods read confidenceMasks() and call
     * get() on it.
     */
    private fun createImageSegmenter(modelName: String): ImageSegmenter =
        ImageSegmenter.createFromOptions(context, ImageSegmenter.ImageSegmenterOptions.builder().setBaseOptions(
            BaseOptions.builder().setModelAssetPath(modelName).build()
        ).setOutputConfidenceMasks(true).build())

    // 内存防爆：图片降采样
    private fun scaleBitmapIfNeeded(bitmap: Bitmap, maxDimension: Int): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height
        val maxOriginalDim = originalWidth.coerceAtLeast(originalHeight)

        // Returns the same instance when the bitmap is already small enough, which is why callers
        // compare sBitmap with inputBitmap before recycling.
        if (maxOriginalDim <= maxDimension) return bitmap

        // Scaling keeps the aspect ratio from the longer side: 2048x1024 with a maximum of 512
        // gives a scale of 0.25 and 512x256. coerceAtLeast(1) stops a very thin image from
        // reaching zero width or height.
        val scale = maxDimension.toFloat() / maxOriginalDim
        val newWidth = (originalWidth * scale).toInt().coerceAtLeast(1)
        val newHeight = (originalHeight * scale).toInt().coerceAtLeast(1)

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    // 背景分割
    fun generateBackgroundMask(inputBitmap: Bitmap): Bitmap {
        // Captured before any work so the catch block can log the input's size and config even
        // when scaling or conversion fails.
        val originalWidth = inputBitmap.width
        val originalHeight = inputBitmap.height
        val originalConfig = inputBitmap.config

        var sBitmap: Bitmap? = null
        var argb8888Bitmap: Bitmap? = null

        try {
            // 内存防爆
            sBitmap = scaleBitmapIfNeeded(inputBitmap, maxDimension = 512)

            // Holds a copy only when conversion was needed; null means sBitmap is already
            // ARGB_8888 and is used directly.
            argb8888Bitmap = if (sBitmap.config != Bitmap.Config.ARGB_8888) {
                sBitmap.copy(Bitmap.Config.ARGB_8888, false)!!
            } else { null }

            // One MPImage is shared by detection and segmentation, so both models see the same
            // downscaled pixels.
            val mpImage = BitmapImageBuilder(argb8888Bitmap ?: sBitmap).build()
            val detectionResults = objectDetector.detect(mpImage)

            val hasPerson = detectionResults.detections().any { detection ->
                detection.categories().any { category ->
                    category.categoryName().equals("person", true)
                }
            }

            val activeSegmenter = if (hasPerson) selfieSegmenter else generalSegmenter

            val segmentationResult = activeSegmenter.segment(mpImage)

            if (segmentationResult == null) {
                Log.e("SubjectSegmenter", "\u5206\u5272\u5931\u8d25: segment() \u8fd4\u56de\u4e86 null")
                throw IllegalStateException("\u672a\u68c0\u6d4b\u5230\u660e\u663e\u80cc\u666f")
            }

            argb8888Bitmap?.recycle()

            val confidenceMasks: List<MPImage> = segmentationResult.confidenceMasks().get()

            // Only index 0 of the confidence masks is read, whichever segmenter ran.
            val mask: MPImage = confidenceMasks[0]
            val byteBuffer = ByteBufferExtractor.extract(mask)
            val floatBuffer = byteBuffer.asFloatBuffer()

            // The output takes the mask's dimensions and is not scaled back to the original input
            // size.
            val width = mask.width
            val height = mask.height

            val maskBitmap = createBitmap(width, height)

            val pixelData = IntArray(width * height)
            // Rewinding starts reading at float 0, so the loop's sequential get() calls map float
            // i to pixel i in row-major order.
            floatBuffer.rewind()
            for (i in pixelData.indices) {
                // 第一个掩码的置信度写入透明通道
                pixelData[i] = Color.argb((floatBuffer.get() * 255.0f).toInt(), 255, 255, 255)
            }
            maskBitmap.setPixels(pixelData, 0, width, 0, 0, width, height)

            return maskBitmap

        } catch (e: Throwable) {
            Log.e("SubjectSegmenter", "\u80cc\u666f\u5206\u5272\u53d1\u751f\u5f02\u5e38! \u56fe\u7247\u7279\u5f81: width=$originalWidth, height=$originalHeight, config=$originalConfig", e)
            // An exception that already carries this method's message is rethrown unchanged.
            // Anything else is wrapped with the same message and the original as its cause, so
            // callers see one exception type.
            if (e is IllegalStateException && e.message == "\u672a\u68c0\u6d4b\u5230\u660e\u663e\u80cc\u666f") throw e

            throw IllegalStateException("\u672a\u68c0\u6d4b\u5230\u660e\u663e\u80cc\u666f", e)
        } finally {
            // sBitmap is recycled only when scaling created a new bitmap, so the caller's own
            // bitmap is left alone.
            if (sBitmap != null && sBitmap != inputBitmap) sBitmap.recycle()
            argb8888Bitmap?.recycle()
        }
    }

    // 主体分割
    fun generateSubjectMask(inputBitmap: Bitmap): Bitmap {
        val originalWidth = inputBitmap.width
        val originalHeight = inputBitmap.height
        val originalConfig = inputBitmap.config

        var sBitmap: Bitmap? = null
        var argb8888Bitmap: Bitmap? = null

        try {
            // 内存防爆：图片降采样
            sBitmap = scaleBitmapIfNeeded(inputBitmap, maxDimension = 512)

            argb8888Bitmap = if (sBitmap.config != Bitmap.Config.ARGB_8888) {
                sBitmap.copy(Bitmap.Config.ARGB_8888, false)!!
            } else { null }

            val mpImage = BitmapImageBuilder(argb8888Bitmap ?: sBitmap).build()
            val detectionResults = objectDetector.detect(mpImage)

            val hasPerson = detectionResults.detections().any { detection ->
                detection.categories().any { category ->
                    category.categoryName().equals("person", true)
                }
            }

            // Model choice follows the same rule as the background method, so both masks come from
            // the same segmenter for the same image.
            val activeSegmenter = if (hasPerson) selfieSegmenter else generalSegmenter
            val segmentationResult = activeSegmenter.segment(mpImage)

            if (segmentationResult == null) {
                Log.e("SubjectSegmenter", "\u5206\u5272\u5931\u8d25: segment() \u8fd4\u56de\u4e86 null")
                throw IllegalStateException("\u672a\u68c0\u6d4b\u5230\u660e\u663e\u4e3b\u4f53")
            }

            // Unlike the background method, the ARGB copy is kept until finally, after all mask
            // reading is done.
            val confidenceMasks: List<MPImage> = segmentationResult.confidenceMasks().get()

            val mask: MPImage = confidenceMasks[0]

            val byteBuffer = ByteBufferExtractor.extract(mask)
            val floatBuffer = byteBuffer.asFloatBuffer()

            val width = mask.width
            val height = mask.height

            val maskBitmap = createBitmap(width, height)

            val pixelData = IntArray(width * height)
            floatBuffer.rewind()

            // 柔化算法：让主体边缘更平滑自然
            for (i in pixelData.indices) {
                val objectConfidence = floatBuffer.get()
                // Background confidence is taken as 1 minus the first mask's value, so a pixel
                // reading 0.9 has a background confidence of 0.1.
                val bgConfidence = 1.0f - objectConfidence

                // A linear ramp maps background confidence to alpha. Below 0.25 gives 0 and above
                // 0.75 gives 1. In between, 0.5 gives (0.5-0.25)/0.5 = 0.5, which becomes alpha
                // 127.
                val alphaFloat = when {
                    bgConfidence < 0.25f -> 0.0f
                    bgConfidence > 0.75f -> 1.0f
                    else -> (bgConfidence - 0.25f) / (0.75f - 0.25f)
                }
                pixelData[i] = Color.argb((alphaFloat * 255.0f).toInt().coerceIn(0, 255), 255, 255, 255)
            }
            maskBitmap.setPixels(pixelData, 0, width, 0, 0, width, height)

            return maskBitmap

        } catch (e: Throwable) {
            Log.e("SubjectSegmenter", "\u4e3b\u4f53\u5206\u5272\u53d1\u751f\u5f02\u5e38! \u56fe\u7247\u7279\u5f81: width=$originalWidth, height=$originalHeight, config=$originalConfig", e)
            // Same rethrow rule as the background method, matched against this method's own
            // message.
            if (e is IllegalStateException && e.message == "\u672a\u68c0\u6d4b\u5230\u660e\u663e\u4e3b\u4f53") throw e

            throw IllegalStateException("\u672a\u68c0\u6d4b\u5230\u660e\u663e\u4e3b\u4f53", e)
        } finally {
            // 绝杀：无论如何，拷贝图和缩放图，统统在这里销毁！
            if (sBitmap != null && sBitmap != inputBitmap) sBitmap.recycle()
            // The converted copy is freed here on both the success and failure paths, once the
            // MPImage built from it is no longer used.
            argb8888Bitmap?.recycle()
        }
    }
}
