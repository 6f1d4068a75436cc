/*
 * Declares the Kotlin side of a JNI bridge to the image-colors-native library. The initializer
 * tries to load that library once and records whether it succeeded. Every other member is an
 * external function whose body lives in the library. Callers can check isAvailable first, because
 * calling a native method whose library never loaded throws UnsatisfiedLinkError. The nativeEngine
 * functions all take a Long engineHandle as their first argument, and nativeEngineCreate returns a
 * Long.
 */
package renrevik.ui.image.colors.core.jni

import android.graphics.Bitmap
import java.nio.ByteBuffer

object NativeColorsEngine {
    /**
     * Set only inside the initializer, which the JVM runs once before any member of the object is
     * reached, so later reads from any thread see the settled value.
     */
    private var isNativeLoaded = false

    init {
        try {
            // On Android the name maps to libimage-colors-native.so. A load failure is caught
            // below, so the object still initializes and isAvailable reports false instead of the
            // first access crashing.
            System.loadLibrary("image-colors-native")
            isNativeLoaded = true
        } catch (e: UnsatisfiedLinkError) {
            isNativeLoaded = false
        }
    }

    fun isAvailable(): Boolean = isNativeLoaded

    /**
     * srcBitmap is typed Any, so the compiler accepts any object here, and outHsl is a
     * caller-owned array whose length nothing on this side checks.
     */
    external fun nativeSamplePointColor(srcBitmap: Any, centerX: Int, centerY: Int, radius: Int, outHsl: FloatArray): Boolean

    /**
     * Kotlin picks this overload only when all four arguments are given and both bitmaps are
     * statically Bitmap, because it is more specific than the Any version below.
     */
    external fun nativeApplyPresetThumbnail(srcBitmap: Bitmap, dstBitmap: Bitmap, paramsBuffer: FloatArray, curvesPoints: FloatArray?): Boolean

    /**
     * A three-argument call such as nativeApplyPresetThumbnail(src, dst, params) resolves here,
     * since only this overload gives curvesPoints a default of null.
     */
    external fun nativeApplyPresetThumbnail(srcBitmap: Any, dstBitmap: Any, paramsBuffer: FloatArray, curvesPoints: FloatArray? = null): Boolean

    external fun nativeBakeCube(cubeText: String, intensity: Float, preserveLuminance: Boolean, skinProtection: Float, title: String, curvesPoints: FloatArray? = null, paramsBuffer: FloatArray? = null): String?

    external fun nativeBindHardwareBufferToTexture(handle: Long, textureId: Int): Long
    /**
     * count is passed separately from the arrays, and nothing here compares it with their sizes.
     */
    external fun nativeCalculateColorDistance(colors1: FloatArray, colors2: FloatArray, distances: FloatArray, count: Int, metricType: Int)
    external fun nativeCalculateSplineLuts(packedPoints: FloatArray, outLuts: FloatArray)
    external fun nativeConvertCubeTextToHaldBitmap(cubeText: String, dstBitmap: Bitmap): Boolean
    external fun nativeConvertHaldImageToCubeText(haldBitmap: Bitmap, title: String): String?
    external fun nativeCreateHardwareBuffer(width: Int, height: Int, format: Int, usage: Long): Long

    // 🌟 引擎级 JNI
    external fun nativeEngineBakeToCube(engineHandle: Long, title: String): String?
    external fun nativeEngineClearLutCache(engineHandle: Long): Int
    external fun nativeEngineCreate(): Long
    external fun nativeEngineDestroy(engineHandle: Long)
    external fun nativeEngineLoadLut3d(engineHandle: Long, cubeText: String): Boolean
    external fun nativeEngineLoadLut3dFromFile(engineHandle: Long, filePath: String): Boolean

    /**
     * Unlike the offline variants, the layer arrays and curvesPoints are non-null here, so callers
     * must supply them even when layerCount is 0.
     */
    external fun nativeEngineRenderBitmap(
        engineHandle: Long,
        srcBitmap: Any,
        dstBitmap: Any,
        paramsBuffer: FloatArray,
        layerCount: Int,
        layerIsVisible: BooleanArray,
        layerIsInverted: BooleanArray,
        dirtyFlags: Long,
        lutVersion: Long,
        curvesPoints: FloatArray
    ): Int

    /**
     * Takes a source Bitmap plus an explicit width and height rather than a destination bitmap,
     * and outHistogramData defaults to null so callers may omit it.
     */
    external fun nativeEngineRenderFrame(
        engineHandle: Long,
        sourceBitmap: Bitmap,
        width: Int,
        height: Int,
        paramsBuffer: FloatArray,
        layerCount: Int,
        layerIsVisible: BooleanArray,
        layerIsInverted: BooleanArray,
        dirtyFlags: Long,
        lutVersion: Long,
        curvesPoints: FloatArray,
        outHistogramData: IntArray? = null
    ): Int

    /**
     * The defaults let a call pass only the handle, pixels, size, params and output; dirtyFlags
     * then defaults to -1L, which has all 64 bits set.
     */
    external fun nativeEngineRenderOffline(
        engineHandle: Long,
        srcPixels: ByteArray,
        width: Int,
        height: Int,
        paramsBuffer: FloatArray,
        outPixels: ByteArray,
        layerCount: Int = 0,
        layerIsVisible: BooleanArray? = null,
        layerIsInverted: BooleanArray? = null,
        dirtyFlags: Long = -1L,
        lutVersion: Long = 0L,
        curvesPoints: FloatArray? = null
    ): Int

    /**
     * Same parameters and defaults as the ByteArray variant above, with ByteBuffer source and
     * output in place of byte arrays.
     */
    external fun nativeEngineRenderOfflineDirect(
        engineHandle: Long,
        srcBuffer: ByteBuffer,
        width: Int,
        height: Int,
        paramsBuffer: FloatArray,
        outBuffer: ByteBuffer,
        layerCount: Int = 0,
        layerIsVisible: BooleanArray? = null,
        layerIsInverted: BooleanArray? = null,
        dirtyFlags: Long = -1L,
        lutVersion: Long = 0L,
        curvesPoints: FloatArray? = null
    ): Int

    external fun nativeEngineSetLut3dParams(engineHandle: Long, intensity: Float, luminanceLock: Float, skinProtection: Float, isComparing: Boolean): Int
    external fun nativeEngineSetNoiseBitmap(engineHandle: Long, bitmap: Any)
    external fun nativeEngineSetSurface(engineHandle: Long, surface: Any, width: Int, height: Int): Int
    external fun nativeEngineUpdateMask(engineHandle: Long, layerIndex: Int, maskBitmap: Any): Int

    external fun nativeGenerateColorRangeMask(srcPixels: IntArray, dstPixels: IntArray, width: Int, height: Int, targetColor: Int, fuzziness: Float, invert: Boolean)
    external fun nativeGenerateColorRangeMaskBitmap(srcBitmap: Bitmap, dstBitmap: Bitmap, targetColor: Int, fuzziness: Float, invert: Boolean): Boolean
    external fun nativeGenerateLuminanceMaskBitmap(srcBitmap: Bitmap, dstBitmap: Bitmap, rangeStart: Float, rangeEnd: Float, feather: Float, invert: Boolean): Boolean
    external fun nativeGenerateLutThumbnail(cubeFilePath: String, srcBitmap: Bitmap, dstBitmap: Bitmap): Boolean
    external fun nativeLabToRgb(srcLab: FloatArray, dstRgb: FloatArray, count: Int)
    /**
     * The ByteBuffer result is nullable, so a caller must check for null before touching pixels
     * through it.
     */
    external fun nativeLockHardwareBuffer(handle: Long): ByteBuffer?
    external fun nativeOklabToRgb(srcOklab: FloatArray, dstRgb: FloatArray, count: Int)

    /**
     * radius and eps default to 8 and 0.001f when a caller omits them.
     */
    external fun nativeRefineMaskWithGuidedFilter(
        guideBitmap: Any,
        srcMaskBitmap: Any,
        dstMaskBitmap: Any,
        radius: Int = 8,
        eps: Float = 0.001f
    ): Boolean

    external fun nativeReleaseEglImage(eglImageHandle: Long)
    external fun nativeReleaseHardwareBuffer(handle: Long)
    external fun nativeRenderMaskToHardwareBuffer(handle: Long, srcPixels: IntArray, width: Int, height: Int, targetColor: Int, fuzziness: Float, invert: Boolean): Boolean
    external fun nativeRgbToLab(srcRgb: FloatArray, dstLab: FloatArray, count: Int)
    external fun nativeRgbToOklab(srcRgb: FloatArray, dstOklab: FloatArray, count: Int)
    external fun nativeUnlockHardwareBuffer(handle: Long)
}
