/*
 * Brings any input bitmap to a software ARGB_8888 bitmap in sRGB with no gain map before other
 * code reads its pixels. needsNormalization decides whether any work is needed.
 * normalizeToSrgbArgb8888 then either returns the input unchanged or draws it onto a fresh mutable
 * sRGB ARGB_8888 bitmap.
 */
package renrevik.ui.image.colors.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.os.Build

/**
 * 统一位图输入的颜色空间与内存格式，避免不同来源像素被错误解释。
 * - 统一输出到 ColorSpace.Named.SRGB
 * - 统一输出到 ARGB_8888
 * - HARDWARE 位图先复制到可绘制返回的 ARGB_8888 软件像素缓冲
 * - Android 14+ 若带 gain map 元数据，显式清理
 */
object BitmapNormalizer {

    /**
     * 判断位图是否需要统一输入规范化。
     */
    fun needsNormalization(bitmap: Bitmap): Boolean {
        // Any single condition is enough. For example, an RGB_565 bitmap that is already sRGB
        // returns true from the config check alone. A null color space is not treated as needing
        // conversion.
        val configNeedsConvert = bitmap.config != Bitmap.Config.ARGB_8888
        val colorSpaceNeedsConvert = bitmap.colorSpace != null && !bitmap.colorSpace!!.isSrgb
        val hardwareNeedsConvert = bitmap.config == Bitmap.Config.HARDWARE
        val gainmapNeedsCleanup = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && bitmap.hasGainmap()
        return configNeedsConvert || colorSpaceNeedsConvert || hardwareNeedsConvert || gainmapNeedsCleanup
    }

    /**
     * 将输入位图规范化为 ARGB_8888 + sRGB 的新位图（或在必要时原图透传）。
     */
    fun normalizeToSrgbArgb8888(bitmap: Bitmap): Bitmap {
        if (!needsNormalization(bitmap)) {
            return bitmap
        }

        val srgb = ColorSpace.get(ColorSpace.Named.SRGB)
        val width = bitmap.width.coerceAtLeast(1)
        val height = bitmap.height.coerceAtLeast(1)

        val sourceForDraw = if (bitmap.config == Bitmap.Config.HARDWARE) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
        } else {
            bitmap
        }

        // Drawing the source onto this target converts its pixels into the target's ARGB_8888
        // format and sRGB color space.
        val normalized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true, srgb)
        val canvas = Canvas(normalized)
        canvas.drawBitmap(sourceForDraw, 0f, 0f, null)

        // Only the temporary copy made for a HARDWARE source is recycled here. The caller's own
        // bitmap is never recycled.
        if (sourceForDraw != bitmap && !sourceForDraw.isRecycled) {
            sourceForDraw.recycle()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && normalized.hasGainmap()) {
            normalized.gainmap = null
        }

        return normalized
    }
}
