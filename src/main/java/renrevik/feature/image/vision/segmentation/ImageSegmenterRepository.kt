/*
 * Loads a MediaPipe image segmenter from the bundled model once, at construction, and runs it on
 * single bitmaps inside CoroutineBuilders.withContext on CoroutineDispatchers.IO. If creating the
 * segmenter fails, the field stays null and every segmentImage call returns null. Otherwise
 * segmentImage converts the bitmap to an MPImage, runs one inference and takes only the first
 * confidence mask. It returns that mask as a float array with each value replaced by one minus
 * itself. close releases the native segmenter.
 */
package renrevik.feature.image.vision.segmentation

import android.content.Context
import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult

class ImageSegmenterRepository(private val context: Context) {

    /**
     * Null until createFromOptions succeeds. It stays null if the model or native runtime fails to
     * load, and segmentImage reads that as "no result".
     */
    private var imageSegmenter: ImageSegmenter? = null

    init {
        setupSegmenter()
    }

    private fun setupSegmenter() {
        // 1. Tell MediaPipe which model asset to load
        val baseOptions = BaseOptions.builder()
            .setModelAssetPath("selfie_multiclass.tflite")
            .build()

        // 2. Configure the Segmenter for Single Image Mode, and ask for Confidence Masks
        val options = ImageSegmenter.ImageSegmenterOptions.builder()
            .setBaseOptions(baseOptions)
            .setRunningMode(RunningMode.IMAGE)
            .setOutputCategoryMask(false) // No category mask needed
            .setOutputConfidenceMasks(true) // We ask for 0.0 to 1.0 smooth probabilities
            .build()

        // Throwable is caught, not just Exception, so native linkage errors also leave the
        // repository usable: it then only yields null.
        try {
            imageSegmenter = ImageSegmenter.createFromOptions(context, options)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Segments the bitmap and returns the inverted first confidence mask, or null.
     */
    suspend fun segmentImage(bitmap: Bitmap): FloatArray? = CoroutineBuilders.withContext(CoroutineDispatchers.IO) {
        // Without a segmenter, no conversion or inference is attempted.
        val segmenter = imageSegmenter ?: return@withContext null

        // Convert Android Bitmap -> MediaPipe Image
        val mpImage: MPImage = BitmapImageBuilder(bitmap).build()

        try {
            // Run Inference
            val result: ImageSegmenterResult = segmenter.segment(mpImage)
            // An Optional that is filled only because setOutputConfidenceMasks(true) was set
            // above.
            val maskOptional = result.confidenceMasks()

            if (maskOptional.isPresent) {
                val masks = maskOptional.get()
                if (masks.isNotEmpty()) {
                    // Only masks[0], the first category of the model, is read and the other masks
                    // are ignored. The extracted bytes are reinterpreted as floats, one per pixel,
                    // and remaining() gives that count.
                    val buffer = ByteBufferExtractor.extract(masks[0]).asFloatBuffer()
                    val floatArray = FloatArray(buffer.remaining())

                    // Invert the first confidence mask
                    for (i in floatArray.indices) {
                        // Example: a confidence of 0.8 becomes 0.2, so high values mark pixels
                        // unlikely to belong to the first category. buffer[i] is an absolute read,
                        // so the buffer position does not matter.
                        floatArray[i] = 1.0f - buffer[i]
                    }
                    return@withContext floatArray
                }
            }
            // Reached when the Optional is empty or the mask list is empty.
            null
        } catch (e: Exception) {
            // Inference errors are printed and mapped to null, so callers only need to handle
            // null.
            e.printStackTrace()
            null
        }
    }

    fun close() {
        imageSegmenter?.close()
    }
}
