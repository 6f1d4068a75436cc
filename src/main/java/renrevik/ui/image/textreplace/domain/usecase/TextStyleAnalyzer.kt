package renrevik.ui.image.textreplace.domain.usecase

import android.graphics.Bitmap

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Rect

import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Extracts the dominant text color from the enclosed region of a tightly
 * fitted bounding box.
 *
 * The algorithm samples the **border ring** of the bounding box to estimate
 * the background color, then finds the sampled pixels that **deviate the
 * most** from that background — assumed to be the text strokes.
 *
 * [analyze] and [extractTextColor] read the region pixels once and route
 * them through [extractTextColorFromPixels].
 */
object TextStyleAnalyzer {

    /** Minimum Euclidean RGB distance from the background for the strongest sample to count as text. */
    private const val MIN_TEXT_DISTANCE = 25.0f

    /** Typical single-line height at density 1. */
    private const val BASE_LINE_HEIGHT_PX = 28f

    /** Clamp range for the initial zoom estimate. */
    private const val MIN_ZOOM = 0.15f
    private const val MAX_ZOOM = 5.0f

    /**
     * Full style analysis — color + zoom.
     *
     * @param bitmap      the source image; when null or recycled the text color falls back to black
     * @param boundingBox region being analyzed
     * @param density     display density (defaults to 1.0)
     * @return extracted style with a transparent background color and no alignment
     */
    fun analyze(
        bitmap: Bitmap?,
        boundingBox: Rect,
        density: Float = 1f,
        containerSize: IntSize = IntSize.Zero,
        imageSize: IntSize = IntSize.Zero
    ): ExtractedTextStyle {
        val zoom = estimateInitialZoom(boundingBox, density)

        // Extract pixels once → reuse for both color analysis phases.
        val textColor = if (bitmap != null && !bitmap.isRecycled) {
            extractTextColor(bitmap, boundingBox)
        } else {
            Color.Black
        }

        return ExtractedTextStyle(
            textColor = textColor,
            backgroundColor = Color.Transparent,
            initialZoom = zoom
            // alignment: none (ExtractedTextStyle holds no alignment)
        )
    }

    /**
     * Estimates a sensible initial zoom factor from the bounding box height,
     * measured in typical line heights ([BASE_LINE_HEIGHT_PX] scaled by [density]).
     *
     * @param boundingBox region being analyzed
     * @param density     display density; values that are not positive count as 1
     * @return clamped zoom ratio in [[MIN_ZOOM], [MAX_ZOOM]]; 1 for an empty box
     */
    fun estimateInitialZoom(boundingBox: Rect, density: Float = 1f): Float {
        val heightPx = boundingBox.bottom - boundingBox.top
        if (heightPx <= 0f) return 1f

        val safeDensity = if (density > 0f) density else 1f
        // A 56-pixel-tall box at density 2 gives 56 / 56 = 1.0; a 10-pixel box at density 1 gives
        // about 0.36.
        val heightInSp = heightPx / (BASE_LINE_HEIGHT_PX * safeDensity)
        return heightInSp.coerceIn(MIN_ZOOM, MAX_ZOOM)
    }

    /**
     * Extracts the most likely text color from the enclosed region.
     *
     * Sampling pixels via [Bitmap.getPixels] on the provided region, then
     * routing through [extractTextColorFromPixels] — the shared analysis core.
     *
     * Defensive checks prevent crashes on recycled bitmaps or zero-size regions.
     *
     * @param bitmap      the source image
     * @param boundingBox region being analyzed
     * @return the text color; falls back to black if the region is empty,
     *         the bitmap is invalid or reading the pixels fails
     */
    fun extractTextColor(bitmap: Bitmap, boundingBox: Rect): Color {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            return Color.Black
        }

        try {
            val left = maxOf(0, boundingBox.left.roundToInt())
            val top = maxOf(0, boundingBox.top.roundToInt())
            val right = minOf(bitmap.width, boundingBox.right.roundToInt())
            val bottom = minOf(bitmap.height, boundingBox.bottom.roundToInt())
            val regionW = right - left
            val regionH = bottom - top

            // A border ring needs at least 2x2 pixels.
            if (regionW <= 1 || regionH <= 1) return Color.Black

            val pixels = IntArray(regionW * regionH)
            // Pixels are stored with stride regionW from index 0, so the region passed on below
            // starts at the origin.
            bitmap.getPixels(pixels, 0, regionW, left, top, regionW, regionH)
            return extractTextColorFromPixels(pixels, regionW, regionH, Rect(0f, 0f, regionW.toFloat(), regionH.toFloat()))
        } catch (_: Throwable) {
            return Color.Black
        }
    }

    /**
     * Determines the most likely text color from the given pixels.
     *
     * **Phase 1 — Background estimation** (border ring):
     * averages all pixels on the border of the region.
     *
     * **Phase 2 — Text detection**:
     * 1. Samples the region on a grid of roughly 40x40 points.
     * 2. Sorts the samples by their distance from the background color.
     * 3. If the most-divergent sample falls below [MIN_TEXT_DISTANCE], returns
     *    black on a light background and white on a dark one.
     * 4. Otherwise averages the **top 25%** most-deviant samples.
     *
     * @param pixels       source ARGB pixel array
     * @param imageWidth   the width of the source image
     * @param imageHeight  the height of the source image
     * @param boundingBox  region being analyzed
     * @return the text color; black if the region or the pixel array is empty
     */
    fun extractTextColorFromPixels(
        pixels: IntArray,
        imageWidth: Int,
        imageHeight: Int,
        boundingBox: Rect
    ): Color {
        // Pixels are indexed as y * imageWidth + x, so the array must hold at least imageWidth *
        // imageHeight entries. The box is clamped to those dimensions.
        val left = maxOf(0, boundingBox.left.roundToInt())
        val top = maxOf(0, boundingBox.top.roundToInt())
        val right = minOf(imageWidth, boundingBox.right.roundToInt())
        val bottom = minOf(imageHeight, boundingBox.bottom.roundToInt())
        val regionW = right - left
        val regionH = bottom - top

        if (regionW <= 1 || regionH <= 1 || pixels.isEmpty()) return Color.Black

        // ── Phase 1: Estimate background from border ring ─────────────
        // Border pixels are summed directly, without an intermediate list.
        var borderR = 0L; var borderG = 0L; var borderB = 0L; var borderCount = 0
        // Top and bottom rows. The column loop below reads the corners again, so each corner
        // counts twice in the average.
        for (x in left until right) {
            val above = pixels[top * imageWidth + x]
            val below = pixels[(bottom - 1) * imageWidth + x]
            // Pixels are packed ARGB: red in bits 16-23, green in 8-15, blue in 0-7. Alpha is
            // ignored.
            borderR += ((above shr 16) and 0xFF) + ((below shr 16) and 0xFF)
            borderG += ((above shr 8) and 0xFF) + ((below shr 8) and 0xFF)
            borderB += (above and 0xFF) + (below and 0xFF)
            borderCount += 2
        }
        for (y in top until bottom) {
            val idx = y * imageWidth + left
            val leftEdge = pixels[idx]
            val rightEdge = pixels[idx + (right - 1 - left)]
            borderR += ((leftEdge shr 16) and 0xFF) + ((rightEdge shr 16) and 0xFF)
            borderG += ((leftEdge shr 8) and 0xFF) + ((rightEdge shr 8) and 0xFF)
            borderB += (leftEdge and 0xFF) + (rightEdge and 0xFF)
            borderCount += 2
        }

        if (borderCount == 0) return Color.Black

        // Long sums with integer division, so each channel truncates before conversion to float.
        val bgR = (borderR / borderCount).toFloat()
        val bgG = (borderG / borderCount).toFloat()
        val bgB = (borderB / borderCount).toFloat()
        // Weighted luminance on the 0-255 scale; above 128 counts as a light background.
        val bgLuminance = 0.299f * bgR + 0.587f * bgG + 0.114f * bgB

        /**
         * Per-pixel color data holder for contrast analysis.
         * RGB channels (0–255) + distance from the background color.
         */
        class PixelContrast(
            val r: Int,
            val g: Int,
            val b: Int,
            val distance: Float
        )

        // ── Phase 2: Detect text pixels (sampled grid) ───────────
        val candidates = mutableListOf<PixelContrast>()
        // At most about 40 samples per axis; a 400x100 region gives steps of 10 and 2, so 40 x 50
        // = 2000 samples. Regions under 40 pixels on an axis sample every pixel.
        val stepSizeX = maxOf(1, regionW / 40)
        val stepSizeY = maxOf(1, regionH / 40)

        for (y in (top..<bottom) step stepSizeY) {
            var x = left
            while (x < right) {
                val pixel = pixels[y * imageWidth + x]
                val r = (pixel shr 16) and 0xFF
                val g = (pixel shr 8) and 0xFF
                val b = pixel and 0xFF

                // Ranges from 0 up to about 441.7, which is 255 times the square root of 3.
                val contrast = sqrt(
                    (r - bgR) * (r - bgR) +
                        (g - bgG) * (g - bgG) +
                        (b - bgB) * (b - bgB)
                )

                candidates.add(PixelContrast(r, g, b, contrast))

                x += stepSizeX
            }
        }

        if (candidates.isEmpty()) {
            return if (bgLuminance > 128f) Color.Black else Color.White
        }

        // Most divergent samples first.
        if (candidates.size > 1) {
            candidates.sortWith { a, b -> b.distance.compareTo(a.distance) }
        }

        // Even the most divergent sample is close to the background, so the region is treated as
        // having no text, and black or white is picked for contrast.
        if (candidates.first().distance < MIN_TEXT_DISTANCE) {
            return if (bgLuminance > 128f) Color.Black else Color.White
        }

        // Averages the top quarter of samples, at least one; 2000 samples give the 500 most
        // divergent.
        val candidateCount = maxOf(1, (candidates.size * 0.25f).toInt())
        var sumR = 0L; var sumG = 0L; var sumB = 0L
        for (pc in candidates.take(candidateCount)) {
            sumR += pc.r
            sumG += pc.g
            sumB += pc.b
        }
        // An average of 0-255 values already stays within range.
        val finalR = (sumR / candidateCount).toInt().coerceIn(0, 255)
        val finalG = (sumG / candidateCount).toInt().coerceIn(0, 255)
        val finalB = (sumB / candidateCount).toInt().coerceIn(0, 255)

        return Color(
            (finalR / 255f),
            (finalG / 255f),
            (finalB / 255f),
            1f
        )
    }
}
