package renrevik.ui.image.textreplace.domain.usecase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.compose.ui.graphics.AndroidPath

import androidx.compose.ui.geometry.Rect

import kotlin.math.max

import renrevik.ui.image.textreplace.domain.model.CleanerBrushLine

/**
 * Generates binary masks (ARGB_8888 Bitmaps) from bounding boxes or
 * user-drawn brush strokes.
 *
 * Mask convention:
 * - Black (0, 0, 0, 255) = KEEP region — will NOT be touched by cleaner
 * - White (255, 255, 255, 255) = FILL region — cleaner fills this area
 *
 * Bounding boxes are provided as [Rect] in image pixel coordinates.
 */
object MaskGenerator {

    /**
     * @param width  Image width in pixels.
     * @param height Image height in pixels.
     * @param targetBoxes  List of bounding-box rects to fill (in image coords).
     * @return ARGB_8888 Bitmap, same size as the image, suitable for the cleaner.
     */
    fun generateCleanerMask(
        width: Int,
        height: Int,
        targetBoxes: List<Rect>,
    ): Bitmap {
        // Non-positive sizes become 1 because createBitmap rejects zero dimensions, so such input
        // yields a 1x1 black mask.
        val safeWidth = width.coerceAtLeast(1)
        val safeHeight = height.coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Start: black everywhere (keep everything)
        canvas.drawColor(Color.BLACK)

        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        for (r in targetBoxes) {
            val boxWidth = r.right - r.left
            val boxHeight = r.bottom - r.top
            // Zero-size or inverted boxes add nothing, so an empty or all-degenerate list returns
            // an all-black mask.
            if (boxWidth <= 0f || boxHeight <= 0f) continue

            // Both paddings scale with the box height
            val padX = max(6f, boxHeight * 0.12f)
            // Example: a box 50 px tall gets padX 6 and padY 8, and shorter boxes fall back to the
            // 6 px floor.
            val padY = max(6f, boxHeight * 0.16f)

            // Clamping keeps the rect inside the bitmap, and a box wholly outside collapses to
            // zero width or height and is skipped below.
            val left   = (r.left - padX).coerceIn(0f, safeWidth.toFloat())
            val top    = (r.top - padY).coerceIn(0f, safeHeight.toFloat())
            val right  = (r.right + padX).coerceIn(0f, safeWidth.toFloat())
            val bottom = (r.bottom + padY).coerceIn(0f, safeHeight.toFloat())

            if (right <= left || bottom <= top) continue

            // With padX 6 and padY 8 the corner radius is 4.8.
            val radius = (minOf(padX, padY) * 0.8f)
            canvas.drawRoundRect(RectF(left, top, right, bottom), radius, radius, paint)
        }

        return bitmap
    }

    /**
     * @param width Image width in pixels.
     * @param height Image height in pixels.
     * @param brushLines List of freehand brush strokes to include in the mask.
     * @return ARGB_8888 Bitmap, same size as the image, white where inpainting should occur, black where it shouldn't.
     */
    fun generateBrushCleanerMask(
        width: Int,
        height: Int,
        brushLines: List<CleanerBrushLine>,
    ): Bitmap? {
        val safeWidth = width.coerceAtLeast(1)
        val safeHeight = height.coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Start: black everywhere (keep everything)
        canvas.drawColor(Color.BLACK)

        for (line in brushLines) {
            // Each stroke gets its own Paint because each line carries its own width.
            val paint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = line.width
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                isAntiAlias = true
            }
            // A path not backed by android.graphics.Path reports an error and returns null,
            // discarding any strokes already drawn.
            val androidPath = (line.path as? AndroidPath)?.internalPath ?: run {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                return null
            }
            canvas.drawPath(androidPath, paint)
        }

        return bitmap
    }
}
