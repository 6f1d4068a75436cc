/*
 * Turns a tap point on a photo into an alpha mask of the object under it, using a MediaPipe
 * interactive segmenter. The bitmap is converted to ARGB_8888 when needed and segmented around a
 * normalized keypoint. The first confidence mask is then copied into a white bitmap whose alpha
 * follows the per-pixel confidence.
 */
package renrevik.feature.image.vision.matting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.components.containers.NormalizedKeypoint
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import com.google.mediapipe.tasks.vision.interactivesegmenter.InteractiveSegmenter

class InteractiveSegmenterProcessor(private val context: Context) {

    /**
     * Built from the bundled model asset on first access and reused by every later call, so the
     * model is loaded only once per processor.
     */
    private val segmenter by lazy {
        val baseOptions = BaseOptions.builder()
            .setModelAssetPath("magic_touch.tflite")
            .build()

        val options = InteractiveSegmenter.InteractiveSegmenterOptions.builder()
            .setBaseOptions(baseOptions)
            .build()

        InteractiveSegmenter.createFromOptions(context, options)
    }

    /**
     * normX and normY are fractions of the width and height, so (0.5, 0.5) targets the centre.
     */
    fun interactive(inputBitmap: Bitmap, normX: Float, normY: Float): Bitmap {
        val softBitmap = if (inputBitmap.config != Bitmap.Config.ARGB_8888) {
            inputBitmap.copy(Bitmap.Config.ARGB_8888, false)!!
        } else { null }

        val argb8888Bitmap = softBitmap ?: inputBitmap

        val mpImage = BitmapImageBuilder(argb8888Bitmap).build()
        val roi = InteractiveSegmenter.RegionOfInterest.create(NormalizedKeypoint.create(normX, normY))

        val segmentationResult: ImageSegmenterResult = segmenter.segment(mpImage, roi)
        softBitmap?.recycle() // 用完分割结果立即销毁，释放原图拷贝内存

        val confidenceMasks: List<MPImage> = segmentationResult.confidenceMasks().get()
        val mask: MPImage = confidenceMasks[0]
        val byteBuffer = ByteBufferExtractor.extract(mask)
        val floatBuffer = byteBuffer.asFloatBuffer()

        val width = mask.width
        val height = mask.height
        val maskBitmap = createBitmap(width, height)

        val pixelData = IntArray(width * height)
        floatBuffer.rewind()
        // Each confidence in 0..1 becomes an alpha value, so 0.8 gives (0.8*255).toInt() = 204.
        for (i in pixelData.indices) {
            // 置信度写入透明通道
            pixelData[i] = Color.argb((floatBuffer.get() * 255.0f).toInt(), 255, 255, 255)
        }
        maskBitmap.setPixels(pixelData, 0, width, 0, 0, width, height)

        return maskBitmap
    }
}
