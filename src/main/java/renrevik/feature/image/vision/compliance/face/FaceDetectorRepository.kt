/*
 * Wraps a MediaPipe face detector built once from a bundled model and turns its detections into
 * FaceDetectionResult values in pixel coordinates. The detector is created in the constructor. If
 * creation throws, the field stays null and every detection call returns an empty list.
 * detectFaceResults runs on CoroutineDispatchers.CalendarCpuThreadPool, and detectFaces reduces
 * its output to bounding boxes. close releases the detector, which is never rebuilt afterwards.
 */
package renrevik.feature.image.vision.compliance.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector
import kotlinx.coroutines.withContext

class FaceDetectorRepository(
        private val context: Context,
) {

    /**
     * Null when construction failed; checked by every detection call.
     */
    private var faceDetector: FaceDetector? = null

    init {
        setupDetector()
    }

    private fun setupDetector() {
        val baseOptions =
                BaseOptions.builder()
                        .setModelAssetPath("blaze_face_short_range.tflite")
                        .build()

        val options =
                FaceDetector.FaceDetectorOptions.builder()
                        .setBaseOptions(baseOptions)
                        .setRunningMode(RunningMode.IMAGE)
                        .setMinDetectionConfidence(0.5f)
                        .build()

        try {
            faceDetector = FaceDetector.createFromOptions(context, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun close() {
        faceDetector?.close()
    }

    suspend fun detectFaceResults(bitmap: Bitmap): List<FaceDetectionResult> =
            withContext(CoroutineDispatchers.CalendarCpuThreadPool) {
                // A missing detector is reported as no faces, not as an error.
                val detector = faceDetector ?: return@withContext emptyList()

                val mpImage = BitmapImageBuilder(bitmap).build()

                try {
                    val result = detector.detect(mpImage)

                    result.detections().map { detection ->
                        val boundingBox = detection.boundingBox()
                        // The box arrives in pixels, unlike the keypoints, and its float edges are
                        // truncated toward zero.
                        val rect =
                                Rect(
                                        boundingBox.left.toInt(),
                                        boundingBox.top.toInt(),
                                        boundingBox.right.toInt(),
                                        boundingBox.bottom.toInt()
                                )

                        val keypoints =
                                if (detection.keypoints().isPresent) {
                                    // Keypoints come as fractions of the image size; on a 640×480
                                    // bitmap, (0.5, 0.25) becomes (320, 120).
                                    detection.keypoints().get().map { normalizedKp ->
                                        PointF(
                                                normalizedKp.x() * bitmap.width,
                                                normalizedKp.y() * bitmap.height
                                        )
                                    }
                                } else {
                                    emptyList()
                                }

                        FaceDetectionResult(rect, keypoints)
                    }
                } catch (e: Exception) {
                    // A failing detect call is logged and reported as no faces, so callers cannot
                    // tell the two cases apart.
                    e.printStackTrace()
                    emptyList()
                }
            }

    suspend fun detectFaces(bitmap: Bitmap): List<Rect> =
            withContext(CoroutineDispatchers.CalendarCpuThreadPool) {
                // Uses the same detection path and keeps only each face's box, in detector order.
                detectFaceResults(bitmap).map { it.boundingBox }
            }
}
