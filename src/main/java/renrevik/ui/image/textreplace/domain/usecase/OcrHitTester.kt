package renrevik.ui.image.textreplace.domain.usecase

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import androidx.compose.ui.geometry.Rect

import renrevik.ui.image.textreplace.domain.model.OcrTextLine

/**
 * OcrHitTester: Handles coordinate transformations and hit detection
 * for the OCR overlay system.
 *
 * Tap coordinates are converted from display space to bitmap space so they can
 * be compared directly against [OcrTextLine.boundingBox], which is stored in
 * bitmap pixel coordinates.
 */
object OcrHitTester {

    /**
     * Transform a point from display coordinates to bitmap coordinates.
     */
    fun displayToBitmap(
        displayOffset: Offset,
        displaySize: IntSize,
        imgWidth: Int,
        imgHeight: Int
    ): Offset {
        // Zero or negative sizes return Offset.Zero instead of dividing by zero, which looks the
        // same as a tap at the origin.
        if (imgWidth <= 0 || imgHeight <= 0 || displaySize.width <= 0 || displaySize.height <= 0) {
            return Offset.Zero
        }
        
        // No offset is applied, so this is exact only when the image fills displaySize; a 2000 px
        // wide image shown at 500 px maps x 100 to 400.
        val scaleX = imgWidth.toFloat() / displaySize.width
        val scaleY = imgHeight.toFloat() / displaySize.height
        return Offset(displayOffset.x * scaleX, displayOffset.y * scaleY)
    }

    /**
     * Transform a point from bitmap coordinates to display coordinates.
     */
    fun bitmapToDisplay(
        bitmapOffset: Offset,
        displaySize: IntSize,
        imgWidth: Int,
        imgHeight: Int
    ): Offset {
        if (imgWidth <= 0 || imgHeight <= 0 || displaySize.width <= 0 || displaySize.height <= 0) {
            return Offset.Zero
        }
        
        // This is the inverse of displayToBitmap, and the same 2000-to-500 case gives scaleX 0.25.
        val scaleX = displaySize.width.toFloat() / imgWidth
        val scaleY = displaySize.height.toFloat() / imgHeight
        return Offset(bitmapOffset.x * scaleX, bitmapOffset.y * scaleY)
    }

    /**
     * Transform a rectangle from display coordinates to bitmap coordinates.
     */
    fun displayRectToBitmapRect(
        displayRect: Rect,
        displaySize: IntSize,
        imgWidth: Int,
        imgHeight: Int
    ): Rect {
        if (imgWidth <= 0 || imgHeight <= 0 || displaySize.width <= 0 || displaySize.height <= 0) {
            // Invalid sizes give Rect.Zero rather than a divide by zero.
            return Rect.Zero
        }
        
        val scaleX = imgWidth.toFloat() / displaySize.width
        val scaleY = imgHeight.toFloat() / displaySize.height
        return Rect(
            displayRect.left * scaleX,
            displayRect.top * scaleY,
            displayRect.right * scaleX,
            displayRect.bottom * scaleY
        )
    }

    /**
     * Transform a rectangle from bitmap coordinates to display coordinates.
     */
    fun bitmapRectToDisplayRect(
        bitmapRect: Rect,
        displaySize: IntSize,
        imgWidth: Int,
        imgHeight: Int
    ): Rect {
        if (imgWidth <= 0 || imgHeight <= 0 || displaySize.width <= 0 || displaySize.height <= 0) {
            return Rect.Zero
        }
        
        val scaleX = displaySize.width.toFloat() / imgWidth
        val scaleY = displaySize.height.toFloat() / imgHeight
        return Rect(
            bitmapRect.left * scaleX,
            bitmapRect.top * scaleY,
            bitmapRect.right * scaleX,
            bitmapRect.bottom * scaleY
        )
    }

    /**
     * Hit test: find the best-matching non-erased OCR line for the tap point (in display coords).
     */
    fun hitTest(
        tapOffset: Offset,
        displaySize: IntSize,
        imgWidth: Int,
        imgHeight: Int,
        lines: List<OcrTextLine>,
        touchSlopPx: Float = 16f
    ): OcrTextLine? {
        // An empty list or any non-positive size means nothing can be hit.
        if (lines.isEmpty() || displaySize.width <= 0 || displaySize.height <= 0 || 
            imgWidth <= 0 || imgHeight <= 0) {
            return null
        }

        // Convert tap to bitmap coordinates
        val bitmapX = tapOffset.x * (imgWidth.toFloat() / displaySize.width)
        val bitmapY = tapOffset.y * (imgHeight.toFloat() / displaySize.height)
        // Slop is given in display pixels and scaled per axis so the tolerance stays constant on
        // screen, so at scale 4 a slop of 16 px becomes 64 bitmap px. Negative slop counts as
        // zero.
        val slopX = touchSlopPx.coerceAtLeast(0f) * (imgWidth.toFloat() / displaySize.width)
        val slopY = touchSlopPx.coerceAtLeast(0f) * (imgHeight.toFloat() / displaySize.height)

        // Find all candidates within the slop-inflated boxes
        val candidates = lines.filter { line ->
            !line.isErased &&
                bitmapX >= line.boundingBox.left - slopX && bitmapX <= line.boundingBox.right + slopX &&
                bitmapY >= line.boundingBox.top - slopY && bitmapY <= line.boundingBox.bottom + slopY
        }

        if (candidates.isEmpty()) {
            return null
        }

        // If single candidate, return it
        if (candidates.size == 1) {
            // With several candidates, lines that contain the tap itself win, and the slop-only
            // matches are scored only when none do.
            return candidates.first()
        }

        // Multiple: prioritize by exact overlap, then closest center + size preference
        val exactHits = candidates.filter { line ->
            bitmapX >= line.boundingBox.left && bitmapX <= line.boundingBox.right &&
                bitmapY >= line.boundingBox.top && bitmapY <= line.boundingBox.bottom
        }.takeIf { it.isNotEmpty() } ?: candidates

        // Pick candidate with the lowest weighted score of squared distance
        // to center and area.
        return exactHits.minByOrNull { line ->
            val cx = (line.boundingBox.left + line.boundingBox.right) / 2f
            val cy = (line.boundingBox.top + line.boundingBox.bottom) / 2f
            val dx = bitmapX - cx
            val dy = bitmapY - cy
            // Area counts alongside squared distance, so at the shared center a 100x20 line (600)
            // beats a 400x100 one (12000). Ties go to the earlier line.
            val area = (line.boundingBox.right - line.boundingBox.left) *
                       (line.boundingBox.bottom - line.boundingBox.top)
            (dx * dx + dy * dy) * 0.7f + area * 0.3f
        }
    }
}
