/*
 * Maps a tap to the index of the first detected face whose landmark bounding box, widened by a
 * padding, contains it, and reports that index through onFaceSelected. Normalized landmark
 * coordinates are scaled by the pointer area's pixel size, so the boxes share the tap's coordinate
 * space; a tap outside every box reports nothing.
 */
package renrevik.ui.image.beauty.ui.beauty.widgets

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

internal class FaceSelectionPointerHandler(
    private val faceLandmarkerResult: FaceLandmarkerResult,
    private val onFaceSelected: (Int) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { tap ->
            val result = faceLandmarkerResult
            val w = size.width.toFloat()
            val h = size.height.toFloat()
            result.faceLandmarks().forEachIndexed { index, landmarks ->
                var minX = Float.MAX_VALUE
                var maxX = Float.MIN_VALUE
                var minY = Float.MAX_VALUE
                var maxY = Float.MIN_VALUE
                for (landmark in landmarks) {
                    // A normalized x of 0.5 on a 1080-px-wide area gives 540 px.
                    val x = landmark.x() * w
                    val y = landmark.y() * h
                    if (x < minX) minX = x
                    if (x > maxX) maxX = x
                    if (y < minY) minY = y
                    if (y > maxY) maxY = y
                }
                // Касание засчитывается внутри рамки лица, расширенной на отступ
                val pad = 40f
                // The range is half-open: with a box spanning x 100..300 and pad 40, taps with 60
                // ≤ x < 340 match, but x = 340 does not.
                if (tap.x in (minX - pad)..<(maxX + pad) &&
                    tap.y in (minY - pad)..<(maxY + pad)
                ) {
                    onFaceSelected(index)
                    // Returning from the tap lambda ends the scan, so overlapping boxes resolve to
                    // the lowest face index.
                    return@detectTapGestures
                }
            }
        }
    }
}
