// Stand-in for GPUImage's OpenGL renderer (jp.co.cyberagent.android.gpuimage.GPUImage), which
// cannot draw under Robolectric: no GL context exists there. It applies the editor's filters with
// plain pixel maths on the CPU: identity, grayscale, sepia, colour invert, posterize, vignette,
// sketch and toon (Sobel edges), emboss (3x3 kernel), and a 3x3 box blur in place of Kuwahara.
// The filter objects themselves are GPUImage's; only the drawing is replaced.
package gpuimage

import android.graphics.Bitmap
import com.renrevik.imagelocal.editor.filter.ImageFilterRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import kotlin.math.roundToInt
import kotlin.math.sqrt

class PixelFilterRenderer : ImageFilterRenderer {

    override fun render(bitmap: Bitmap, filter: GPUImageFilter): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h)
        bitmap.getPixels(src, 0, w, 0, 0, w, h)
        val luma = FloatArray(src.size) { lum(src[it]) }
        val posterizeLevels = if (filter is GPUImagePosterizeFilter) {
            GPUImagePosterizeFilter::class.java.getDeclaredField("colorLevels")
                .apply { isAccessible = true }.getInt(filter).toFloat()
        } else 1f
        val out = IntArray(src.size) { i ->
            val c = src[i]
            val r = red(c)
            val g = green(c)
            val b = blue(c)
            when (filter) {
                is GPUImageGrayscaleFilter -> gray(c, luma[i])
                is GPUImageSepiaToneFilter -> argb(
                    c, 0.3588f * r + 0.7044f * g + 0.1368f * b,
                    0.2990f * r + 0.5870f * g + 0.1140f * b,
                    0.2392f * r + 0.4696f * g + 0.0912f * b
                )
                is GPUImageColorInvertFilter -> argb(c, 1f - r, 1f - g, 1f - b)
                is GPUImagePosterizeFilter -> {
                    val levels = posterizeLevels
                    // This floors each channel, whereas GPUImage's posterize shader adds 0.5
                    // before flooring, so levels here round down.
                    argb(c, (r * levels).toInt() / levels, (g * levels).toInt() / levels, (b * levels).toInt() / levels)
                }
                is GPUImageVignetteFilter -> {
                    val dx = (i % w + 0.5f) / w - 0.5f
                    val dy = (i / w + 0.5f) / h - 0.5f
                    val d = sqrt(dx * dx + dy * dy)
                    // The centre, black colour, start of 0.3 and end of 0.75 are fixed; any
                    // settings given to the GPUImageVignetteFilter are ignored.
                    val t = ((d - 0.3f) / (0.75f - 0.3f)).coerceIn(0f, 1f)
                    val k = 1f - t * t * (3f - 2f * t)
                    argb(c, r * k, g * k, b * k)
                }
                is GPUImageSketchFilter -> gray(c, 1f - sobel(luma, w, h, i))
                is GPUImageToonFilter -> if (sobel(luma, w, h, i) > 0.2f) argb(c, 0f, 0f, 0f) else argb(
                    c, (r * 10f).roundToInt() / 10f, (g * 10f).roundToInt() / 10f, (b * 10f).roundToInt() / 10f
                )
                is GPUImageEmbossFilter -> {
                    // The kernel is GPUImage's emboss at intensity 1; any other intensity set on
                    // the filter is ignored.
                    val k = floatArrayOf(-2f, -1f, 0f, -1f, 1f, 1f, 0f, 1f, 2f)
                    argb(c, convolve(src, w, h, i, k, ::red), convolve(src, w, h, i, k, ::green), convolve(src, w, h, i, k, ::blue))
                }
                is GPUImageKuwaharaFilter -> {
                    val k = FloatArray(9) { 1f / 9f }
                    argb(c, convolve(src, w, h, i, k, ::red), convolve(src, w, h, i, k, ::green), convolve(src, w, h, i, k, ::blue))
                }
                else -> c
            }
        }
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        result.setPixels(out, 0, w, 0, 0, w, h)
        return result
    }

    private fun red(c: Int) = ((c shr 16) and 0xFF) / 255f
    private fun green(c: Int) = ((c shr 8) and 0xFF) / 255f
    private fun blue(c: Int) = (c and 0xFF) / 255f
    private fun lum(c: Int) = 0.2125f * red(c) + 0.7154f * green(c) + 0.0721f * blue(c)
    private fun gray(c: Int, v: Float) = argb(c, v, v, v)

    private fun argb(c: Int, r: Float, g: Float, b: Float): Int =
        (c and 0xFF000000.toInt()) or (channel(r) shl 16) or (channel(g) shl 8) or channel(b)

    private fun channel(v: Float) = (v * 255f).roundToInt().coerceIn(0, 255)

    private fun at(values: FloatArray, w: Int, h: Int, x: Int, y: Int) =
        values[y.coerceIn(0, h - 1) * w + x.coerceIn(0, w - 1)]

    private fun sobel(luma: FloatArray, w: Int, h: Int, i: Int): Float {
        val x = i % w
        val y = i / w
        fun p(dx: Int, dy: Int) = at(luma, w, h, x + dx, y + dy)
        val gx = -p(-1, -1) - 2 * p(-1, 0) - p(-1, 1) + p(1, -1) + 2 * p(1, 0) + p(1, 1)
        val gy = -p(-1, -1) - 2 * p(0, -1) - p(1, -1) + p(-1, 1) + 2 * p(0, 1) + p(1, 1)
        return sqrt(gx * gx + gy * gy).coerceIn(0f, 1f)
    }

    private fun convolve(src: IntArray, w: Int, h: Int, i: Int, kernel: FloatArray, part: (Int) -> Float): Float {
        val x = i % w
        val y = i / w
        var sum = 0f
        for (dy in -1..1) for (dx in -1..1) {
            val c = src[(y + dy).coerceIn(0, h - 1) * w + (x + dx).coerceIn(0, w - 1)]
            sum += kernel[(dy + 1) * 3 + dx + 1] * part(c)
        }
        return sum.coerceIn(0f, 1f)
    }
}
