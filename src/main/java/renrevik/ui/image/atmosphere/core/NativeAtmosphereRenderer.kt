/*
 * Kotlin binding to the image_atmosphere_native library, which is loaded once when the object is
 * first used.
 */
package renrevik.ui.image.atmosphere.core

import android.graphics.Bitmap

object NativeAtmosphereRenderer {
    init {
        // A load failure is swallowed, so the object still initializes and the external functions
        // fail only when called.
        try {
            System.loadLibrary("image_atmosphere_native")
        } catch (e: Throwable) {
            // 原生库加载失败时忽略
        }
    }

    /**
     * The returned Long is the handle that nativeRender and nativeRelease take as their first
     * argument.
     */
    external fun nativeInit(): Long

    external fun nativeRelease(handle: Long)

    external fun nativeRender(
        handle: Long,
        srcBitmap: Bitmap,
        dstBitmap: Bitmap,
        maskBytes: ByteArray?,
        maskWidth: Int,
        maskHeight: Int,
        filterType: Int,
        intensity: Float,
        colorHex: Long,
        paramA: Float,
        paramB: Float,
        paramC: Float,
        isComparing: Boolean
    ): Boolean
}
