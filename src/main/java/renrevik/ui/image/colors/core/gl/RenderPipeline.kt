/*
 * Wraps a native image-colour rendering engine behind a Long handle. The native library is loaded
 * when the class is first used, and the engine is created as each instance is constructed. initGl
 * passes the app's AssetManager to the engine. The other methods forward work to it: OES-to-2D
 * conversion, the layered grading pass in renderZeroAlloc, blur, copy and video-copy passes, and
 * 3D LUT loading and tuning. Every public method checks the handle first, so after release sets it
 * to zero all calls do nothing; the LUT loaders return false and renderZeroAlloc returns the
 * source texture.
 */
package renrevik.ui.image.colors.core.gl

import android.content.Context
import android.content.res.AssetManager
import android.util.Log

class RenderPipeline(private val context: Context) {
    /**
     * Zero means there is no engine, either because nativeCreate returned zero or because release
     * has run; every wrapper below tests for it.
     */
    private var nativeHandle: Long = nativeCreate()

    companion object {
        // Runs once when the class is initialised, before any instance's nativeCreate call, so the
        // external functions are bound before they are first used.
        init {
            System.loadLibrary("image-colors-native")
        }
    }

    fun initGl() {
        if (nativeHandle != 0L) {
            val assetManager = context.assets
            val success = nativeInitGl(nativeHandle, assetManager)
            // A failed init is only logged, not thrown; the handle stays non-zero, so later render
            // calls still reach the native side.
            if (!success) {
                Log.e("RenderPipeline", "无法初始化 Native OpenGL 渲染引擎！")
            }
        }
    }

    fun renderOesTo2D(oesTextureId: Int, output2dTextureId: Int, width: Int, height: Int, targetFbo: Int = 0) {
        if (nativeHandle != 0L) {
            nativeRenderOesTo2D(nativeHandle, oesTextureId, output2dTextureId, width, height, targetFbo)
        }
    }

    fun renderZeroAlloc(
        width: Int, height: Int, buffer: FloatArray, topology: RenderTopology,
        originalWidth: Int, originalHeight: Int, sourceTextureId: Int, lutTextureId: Int, noiseTextureId: Int,
        maskTextureIds: IntArray?, fbos: IntArray, fboTextures: IntArray,
        dirtyFlags: Long
    ): Int {
        if (nativeHandle == 0L) {
            // With no engine, the caller gets back the untouched source texture id, so the result
            // is the unprocessed input.
            return sourceTextureId
        }

        val size = topology.layers.size
        // Per-layer flags are flattened into parallel arrays indexed like topology.layers. For
        // layers [visible, hidden-and-inverted] this gives isVisible [true, false], isInverted
        // [false, true] and a layer count of 2.
        val isVisibleArray = BooleanArray(size)
        val isInvertedArray = BooleanArray(size)

        for (i in 0 until size) {
            val layer = topology.layers[i]
            isVisibleArray[i] = layer.isVisible
            isInvertedArray[i] = layer.isInverted
        }

        // Returns the texture id produced by the native pass; dirtyFlags, lutVersion and the curve
        // points are passed alongside the flattened layers.
        return nativeRenderZeroAlloc(
            nativeHandle, width, height, buffer, size, isVisibleArray, isInvertedArray, maskTextureIds,
            originalWidth, originalHeight, sourceTextureId, lutTextureId, noiseTextureId, fbos,
            fboTextures, dirtyFlags, topology.lutVersion, topology.curvesControlPoints
        )
    }

    private external fun nativeCreate(): Long
    private external fun nativeRelease(handle: Long)
    private external fun nativeRenderZeroAlloc(
        handle: Long, width: Int, height: Int, paramsBuffer: FloatArray,
        layerCount: Int, layerIsVisible: BooleanArray, layerIsInverted: BooleanArray, maskTextureIds: IntArray?,
        originalWidth: Int, originalHeight: Int, sourceTextureId: Int, lutTextureId: Int, noiseTextureId: Int,
        fboIds: IntArray, fboTextures: IntArray,
        dirtyFlags: Long, lutVersion: Long, curvesControlPoints: FloatArray
    ): Int

    private external fun nativeRenderOesTo2D(
        handle: Long,
        oesTextureId: Int,
        output2dTextureId: Int,
        width: Int,
        height: Int,
        targetFbo: Int,
    )

    private external fun nativeInitGl(handle: Long, assetManager: AssetManager): Boolean
    private external fun nativeLoadLut3d(handle: Long, cubeText: String?): Boolean
    private external fun nativeClearLut3d(handle: Long)
    private external fun nativeSetLut3dParams(
        handle: Long,
        intensity: Float,
        luminanceLock: Float,
        skinProtection: Float,
        isComparing: Boolean
    )
    private external fun nativeRenderBlurPass(
        handle: Long,
        targetFbo: Int,
        width: Int,
        height: Int,
        sourceTextureId: Int,
        blurAmount: Float,
        blurShape: Float
    )
    private external fun nativeRenderCopyPass(
        handle: Long,
        targetFbo: Int,
        width: Int,
        height: Int,
        sourceTextureId: Int
    )
    private external fun nativeRenderVideoCopyPass(
        handle: Long,
        targetFbo: Int,
        width: Int,
        height: Int,
        sourceTextureId: Int
    )

    fun renderBlurPass(targetFbo: Int, width: Int, height: Int, sourceTextureId: Int, blurAmount: Float, blurShape: Float) {
        if (nativeHandle != 0L) {
            nativeRenderBlurPass(nativeHandle, targetFbo, width, height, sourceTextureId, blurAmount, blurShape)
        }
    }

    fun renderCopyPass(targetFbo: Int, width: Int, height: Int, sourceTextureId: Int) {
        if (nativeHandle != 0L) nativeRenderCopyPass(nativeHandle, targetFbo, width, height, sourceTextureId)
    }

    fun renderVideoCopyPass(targetFbo: Int, width: Int, height: Int, sourceTextureId: Int) {
        if (nativeHandle != 0L) nativeRenderVideoCopyPass(nativeHandle, targetFbo, width, height, sourceTextureId)
    }

    fun loadLut3d(cubeText: String?): Boolean {
        if (nativeHandle == 0L) return false
        return nativeLoadLut3d(nativeHandle, cubeText)
    }

    fun loadLut3dFromFile(filePath: String): Boolean {
        if (nativeHandle == 0L) return false
        return nativeLoadLut3dFromFile(nativeHandle, filePath)
    }

    private external fun nativeLoadLut3dFromFile(handle: Long, filePath: String): Boolean

    fun clearLut3d() {
        if (nativeHandle != 0L) nativeClearLut3d(nativeHandle)
    }

    fun setLut3dParams(intensity: Float, luminanceLock: Float, skinProtection: Float, isComparing: Boolean) {
        if (nativeHandle != 0L) nativeSetLut3dParams(nativeHandle, intensity, luminanceLock, skinProtection, isComparing)
    }

    fun release() {
        if (nativeHandle != 0L) {
            nativeRelease(nativeHandle)
            // Zeroing after release makes a second release, and every later call, do nothing
            // rather than pass the released handle to native code again.
            nativeHandle = 0
        }
    }
}
