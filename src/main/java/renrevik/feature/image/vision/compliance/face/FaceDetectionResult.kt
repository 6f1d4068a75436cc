/*
 * Holds one face's pixel box and optional pixel keypoints.
 */
package renrevik.feature.image.vision.compliance.face

import android.graphics.PointF
import android.graphics.Rect

data class FaceDetectionResult(
        val boundingBox: Rect,
        val keypoints: List<PointF> = emptyList()
)
