/*
 * Turns segmentation output into bitmaps and normalised coordinates for sky and person effects.
 * sampler maps the helper's float buffer to a grayscale mask plus two row fractions. scalar
 * thresholds the repository's per-pixel confidence at 0.6 and rejects small detections. For the
 * rest it builds the same kind of mask and gathers outline points and a position. Both masks write
 * the clamped confidence times 255 into all four ARGB channels.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Color
import java.util.Collections
import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository

class VisionProcessor(
    private val helper: ImageSegmentationHelper,
    private val repository: ImageSegmenterRepository
) {
    suspend fun mask() = helper.loadMask()
    suspend fun sampler(bitmap: Bitmap): Result<skySegmentationResult> {
        // A row sets maxY if any pixel exceeds 0.5, and can lower minY if any pixel is 0.5 or
        // less. With h = 100 and rows 0 to 39 fully above 0.5, maxY = 39 and minY = 40, giving
        // 0.39 and 0.4. If no row qualifies, the starting values 0 and h - 1 remain. Absolute get
        // leaves the buffer position alone.
        return helper.segmentMask(bitmap).map{mw->val buffer=mw.buffer();val w=mw.width();val h=mw.height();var minY=h-1;var maxY=0;for(y in 0 until h){var hs=0;var hd=0;for(x in 0 until w){if(buffer.get(y*w+x)>0.5f)hs=1 else hd=1};if(hs!=0)maxY=y;if(hd!=0){if(y<minY)minY=y}};var ts=maxY/h.toFloat();if(ts>1f){ts=1f};var ti=minY/h.toFloat();if(ti<0f){ti=0f};buffer.rewind();val mb =Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);val px=IntArray(w*h);for(y in 0 until h){for(x in 0 until w){val i=y*w+x;val va=buffer.get(i);val pi=va.coerceIn(0f,1f);val indicator=(pi*255f).toInt();px[i]=Color.argb(indicator,indicator,indicator,indicator)} };mb.setPixels(px,0,w,0,0,w,h);skySegmentationResult(mb,ti,ts)}
    };
    suspend fun scalar(bitmap: Bitmap): PersonSegmentationResult? {
        val mask = repository.segmentImage(bitmap) ?: return null
        
        val width = bitmap.width
        val height = bitmap.height
        
        var maxX = 0
        var personPixels = 0
        var ySum = 0L
        
        // Count person pixels, sum their rows and track the rightmost column
        for (y in 0 until height) {
             for (x in 0 until width) {
                 val index = y * width + x
                 if (mask[index] > 0.6f) { // Confidence threshold
                     personPixels++
                     ySum += y
                     if (x > maxX) maxX = x
                 }
             }
        }
        
        // The ratio divides by mask.size, so a 640 by 480 mask needs more than 3072 pixels above
        // 0.6 to pass the check below.
        val personRatio = personPixels.toFloat() / mask.size
        
        // If person not found or too small, return null
        if (personRatio <= 0.01f) return null
        
        // Grayscale mask bitmap, every channel follows the confidence
        val mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(width * height)
        for (i in mask.indices) {
             val alpha = (mask[i] * 255).toInt().coerceIn(0, 255)
             pixels[i] = Color.argb(alpha, alpha, alpha, alpha)
        }
        mBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        // Both hold flat x, y pairs normalised by width and height; the loops skip the border so
        // all four neighbour reads stay in range.
        val edges = ArrayList<Float>()
        val interior = ArrayList<Float>()
        
        // Collect left edge points and interior points
        for (y in 1 until height-1) {
             for (x in 1 until width-1) {
                 val i = y * width + x
                 if (mask[i] > 0.6f) {
                     val top = mask[i - width]
                     val bottom = mask[i + width]
                     val left = mask[i - 1]
                     val right = mask[i + 1]
                     
                     // Only a weak left neighbour marks an edge, so right, top and bottom
                     // boundaries are not collected.
                     if (left <= 0.6f) {
                         edges.add(x.toFloat() / width)
                         edges.add(y.toFloat() / height)
                     } else if (top > 0.6f && bottom > 0.6f && right > 0.6f) {
                         // Deeply interior pixel
                         interior.add(x.toFloat() / width)
                         interior.add(y.toFloat() / height)
                     }
                 }
             }
        }

        // Add a random sample of interior points, one per 50 edge points
        if (edges.isNotEmpty() && interior.isNotEmpty()) {
             // Counts pairs: 5000 edge pairs give 100 random interior pairs, and take stops early
             // if fewer exist.
             val targetSize = (edges.size / 2) / 50
             val shuffledIndices = (0 until interior.size / 2).toMutableList()
             Collections.shuffle(shuffledIndices)
             for (idx in shuffledIndices.take(targetSize)) {
                 edges.add(interior[idx * 2])
                 edges.add(interior[idx * 2 + 1])
             }
        }

        val points = if (edges.isNotEmpty()) edges.toFloatArray() else null
        
        // Rightmost column shifted by 30 % of the width, clamped
        val relativeX = (maxX.toFloat() / width + 0.3f).coerceIn(0f, 0.95f)
        // Mean row of the person pixels
        val relativeY = (ySum.toDouble() / personPixels / height).toFloat()
        
        // With maxX = 320 and width 640, relativeX is 0.8; maxX = 600 gives 1.24, clamped to 0.95.
        // personPixels is non-zero here because the ratio check passed.
        return PersonSegmentationResult(mBitmap, points, relativeX, relativeY)
    }


}
