/*
 * Declares the JNI entry points of the native image_filters_engine library, which apply LUT-based
 * filtering and compute a dominant colour on Bitmaps.
 */
package renrevik.ui.image.filters.quickfilter.delegate

import android.graphics.Bitmap

object QuickFilterJni {
    init {
        // This runs on first use of the object, so the library is loaded before any external
        // function can be called.
        System.loadLibrary("image_filters_engine")
    }

    /**
     * 通过本地库对图像应用 LUT、颜色矩阵与各项调节参数
     */
    external fun applyLutCpuNative(
        srcBitmap: Bitmap,
        lutBitmap: Bitmap,
        colorMatrix: FloatArray,
        intensity: Float,
        brightness: Float,
        contrast: Float,
        saturation: Float,
        grain: Float,
        vignetteStart: Float,
        vignetteEnd: Float
    ): Int

    /**
     * 统计图像的主色
     */
    external fun calculateDominantColor(srcBitmap: Bitmap): Int
}
