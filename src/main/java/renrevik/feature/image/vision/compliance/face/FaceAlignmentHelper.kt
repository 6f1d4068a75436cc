/*
 * Turns one detected face into a list of square TARGET_SIZE bitmaps. generateCandidateBitmaps
 * first tries an affine warp that moves the first three keypoints onto fixed target positions. It
 * then adds one square crop around the bounding box for each entry in CROP_MARGIN_SCALES. The warp
 * is skipped when there are fewer than three keypoints or when it fails, so callers get three or
 * four bitmaps, with the warped one first when it exists. The object keeps no mutable state.
 */
package renrevik.feature.image.vision.compliance.face

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import kotlin.ranges.coerceIn

object FaceAlignmentHelper {
    /**
     * Side length in pixels of every bitmap returned here; DST_LANDMARKS_3PTS is expressed in this
     * space.
     */
    const val TARGET_SIZE = 112

    // Target (x, y) positions of the first three keypoints in the TARGET_SIZE output
    private val DST_LANDMARKS_3PTS =
            floatArrayOf(
                    38.2946f,
                    51.6963f,
                    73.5318f,
                    51.5014f,
                    56.0252f,
                    71.7366f
            )

    /**
     * Each factor enlarges the longer side of the bounding box, giving one crop per entry in this
     * order.
     */
    val CROP_MARGIN_SCALES = floatArrayOf(1.15f, 1.40f, 1.80f)

    fun generateCandidateBitmaps(sourceBitmap: Bitmap, face: FaceDetectionResult): List<Bitmap> {
        val list = mutableListOf<Bitmap>()

        if (face.keypoints.size >= 3) {
            alignFaceWithLandmarks(sourceBitmap, face.keypoints)?.let { list.add(it) }
        }

        for (scale in CROP_MARGIN_SCALES) {
            val cropped = cropSquareWithScale(sourceBitmap, face.boundingBox, scale)
            list.add(cropped)
        }

        return list
    }

    private fun alignFaceWithLandmarks(sourceBitmap: Bitmap, keypoints: List<PointF>): Bitmap? {
        return try {

            val src =
                    floatArrayOf(
                            keypoints[0].x,
                            keypoints[0].y,
                            keypoints[1].x,
                            keypoints[1].y,
                            keypoints[2].x,
                            keypoints[2].y
                    )

            val matrix = Matrix()

            // Solves for the matrix that carries the three source points onto the targets; a false
            // result means no such matrix was found, and the warp is skipped.
            val success = matrix.setPolyToPoly(src, 0, DST_LANDMARKS_3PTS, 0, 3)

            if (success) {
                val outputBitmap =
                        Bitmap.createBitmap(TARGET_SIZE, TARGET_SIZE, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(outputBitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

                // Source pixels mapped outside the 112×112 canvas are dropped, and areas nothing
                // maps onto stay transparent.
                canvas.drawBitmap(sourceBitmap, matrix, paint)

                outputBitmap
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception yields null, so the candidate list falls back to the crops alone.
            null
        }
    }

    fun cropSquareWithScale(sourceBitmap: Bitmap, boundingBox: Rect, scale: Float): Bitmap {
        val centerX = boundingBox.centerX()
        val centerY = boundingBox.centerY()
        val maxDim = maxOf(boundingBox.width(), boundingBox.height())

        // Example: a 100×80 box centred at (200, 150) with scale 1.4 gives a side of 140 and a
        // half of 70, so the crop spans 130..270 by 80..220 before it is resized to 112.
        val squareSide = (maxDim * scale).toInt().coerceAtLeast(1)
        val halfSide = squareSide / 2

        // Clamping can cut the square at image edges, and a cut region is then stretched to
        // 112×112. Because right starts at left + 1 and bottom starts at top + 1, width and height
        // are at least 1.
        val left =
                (centerX - halfSide).coerceIn(0, sourceBitmap.width - 1)
        val top =
                (centerY - halfSide).coerceIn(0, sourceBitmap.height - 1)
        val right =
                (centerX + halfSide).coerceIn(left + 1, sourceBitmap.width)
        val bottom =
                (centerY + halfSide).coerceIn(top + 1, sourceBitmap.height)

        val width = right - left
        val height = bottom - top

        if (width <= 0 || height <= 0) {
            return Bitmap.createScaledBitmap(sourceBitmap, TARGET_SIZE, TARGET_SIZE, true)
        }

        val cropped = Bitmap.createBitmap(sourceBitmap, left, top, width, height)

        return if (cropped.width == TARGET_SIZE && cropped.height == TARGET_SIZE) {
            cropped
        } else {
            Bitmap.createScaledBitmap(cropped, TARGET_SIZE, TARGET_SIZE, true)
        }
    }
}
