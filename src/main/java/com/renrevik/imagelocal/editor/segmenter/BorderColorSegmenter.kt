/*
 * Gives each pixel a foreground confidence from how far its RGB colour lies from the mean colour
 * of the one-pixel border. The border pass averages each edge pixel once. The second pass maps
 * each pixel's straight-line RGB distance from that mean onto 0..1 between near and far, so with
 * the defaults a distance of 60 gives 0.5, 30 gives 0 and 100 gives 1.
 */
package com.renrevik.imagelocal.editor.segmenter

// STAND-IN for the person-segmentation model (MediaPipe selfie segmenter), which cannot run here.
// It does not find people: it takes the mean colour of the image's border as the background and
// marks every pixel far enough from that colour as foreground.

import android.graphics.Bitmap
import kotlin.math.sqrt

class BorderColorSegmenter(
    // Colour distances (0..441) below near count as background, above far as foreground.
    private val near: Float = 40f,
    private val far: Float = 80f
) {

    /**
     * One confidence (0..1) per pixel, row by row, that the pixel is foreground.
     */
    fun segment(bitmap: Bitmap): FloatArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        var red = 0L
        var green = 0L
        var blue = 0L
        var count = 0
        // Only pixels on the outer ring are summed; a 3x3 image contributes its 8 edge pixels and
        // skips the centre.
        for (y in 0 until height) for (x in 0 until width) {
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                val color = pixels[y * width + x]
                red += (color shr 16) and 0xFF
                green += (color shr 8) and 0xFF
                blue += color and 0xFF
                count++
            }
        }
        val r = red / count.toFloat()
        val g = green / count.toFloat()
        val b = blue / count.toFloat()
        return FloatArray(pixels.size) { i ->
            val color = pixels[i]
            val dr = ((color shr 16) and 0xFF) - r
            val dg = ((color shr 8) and 0xFF) - g
            val db = (color and 0xFF) - b
            val distance = sqrt(dr * dr + dg * dg + db * db)
            ((distance - near) / (far - near)).coerceIn(0f, 1f)
        }
    }
}
