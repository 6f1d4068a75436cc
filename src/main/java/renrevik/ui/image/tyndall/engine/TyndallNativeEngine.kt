/*
 * Renders the Tyndall light effect onto bitmaps, using a native library when it can and a pure CPU
 * path through CubeLutProcessor otherwise. render checks the source, reuses or allocates an
 * ARGB_8888 destination and calls renderBitmap. renderBitmap checks sizes and normalizes the
 * parameters, then under one lock creates the native handle if needed, sends parameters and mask,
 * and renders. A native false result or exception drops to the CPU path, and render returns the
 * source bitmap when nothing succeeds. The handle is shared by every caller and lives until
 * release is called.
 */
package renrevik.ui.image.tyndall.engine

import android.graphics.Bitmap
import android.util.Log
import com.evrimex.colors.oppo.engine.CubeLutProcessor

internal object TyndallNativeEngine {
    private const val TAG = "TyndallNativeEngine"
    private const val LIB_NAME = "image_tyndall_native"

    /**
     * When set, both isAvailable and ensureNativeHandleLocked treat the library as absent, so
     * every render takes the CPU path.
     */
    internal var forceCpuFallback: Boolean = false

    @Volatile
    private var isNativeLoaded = try {
        System.loadLibrary(LIB_NAME)
        true
    } catch (e: Throwable) {
        try {
            Log.w(TAG, "Native 动态库 [$LIB_NAME] 加载失败，已自动切换至 CPU 纯数学 Fallback 容灾引擎: ${e.message}")
        } catch (ignored: Throwable) {
        }
        false
    }

    @Volatile
    private var nativeHandle: Long = 0L
    private val lock = Any()

    // Native 方法声明（底层使用 long 变量）
    @JvmStatic
    private external fun nativeInit(): Long
    @JvmStatic
    private external fun nativeSetParams(
        handle: Long,
        presetType: Int,
        colorArgb: Int,
        beamAngleRad: Float,
        rotationRad: Float,
        brightness: Float,
        anchorX: Float,
        anchorY: Float,
        hasMask: Boolean,
        isComparing: Boolean
    )
    @JvmStatic
    private external fun nativeSetMask(
        handle: Long,
        maskData: ByteArray,
        width: Int,
        height: Int
    ): Boolean
    @JvmStatic
    private external fun nativeRenderToBitmap(
        handle: Long,
        srcBitmap: Bitmap,
        dstBitmap: Bitmap
    ): Boolean
    @JvmStatic
    private external fun nativeRelease(handle: Long)

    /**
     * Must be called while holding lock. Creates and caches the handle on first use. A failed
     * nativeInit leaves it 0, so the next call tries again.
     */
    private fun ensureNativeHandleLocked(): Long {
        if (!isNativeLoaded || forceCpuFallback) return 0L
        if (nativeHandle == 0L) {
            nativeHandle = try {
                nativeInit()
            } catch (e: Throwable) {
                try {
                    Log.e(TAG, "nativeInit 调用异常，将回退至 CPU Fallback: ${e.message}", e)
                } catch (ignored: Throwable) {
                }
                0L
            }
        }
        return nativeHandle
    }

    /**
     * 主渲染入口。
     * 内置了复用机制：如果调用方传入了 target 且其尺寸匹配，则直接在其上进行渲染。
     */
    fun render(
        srcBitmap: Bitmap,
        params: TyndallPresetParams,
        maskData: ByteArray? = null,
        target: Bitmap? = null,
        isComparing: Boolean = false
    ): Bitmap {
        // Every Bitmap access is wrapped. A failure reads as width 0 or as recycled, which leads
        // to the early return below.
        val srcW = runCatching { srcBitmap.width }.getOrDefault(0)
        val srcH = runCatching { srcBitmap.height }.getOrDefault(0)
        val srcIsRecycled = runCatching { srcBitmap.isRecycled }.getOrDefault(true)

        if (srcW <= 0 || srcH <= 0 || srcIsRecycled) {
            // For an invalid source, a supplied target comes back untouched. Otherwise a 1x1 blank
            // bitmap is returned, or the source itself if even that allocation fails.
            if (target != null) return target
            return runCatching { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }.getOrElse { srcBitmap }
        }

        // 如果传入了可复用的目标 Bitmap，且宽高与格式完全匹配，直接在其上渲染
        if (target != null) {
            // Reuse needs exactly the source size and ARGB_8888. Any other target is ignored, and
            // a new bitmap is allocated.
            val isValidReuse = runCatching {
                !target.isRecycled && target.width == srcW && target.height == srcH && target.config == Bitmap.Config.ARGB_8888
            }.getOrDefault(false)
            if (isValidReuse) {
                val success = renderBitmap(srcBitmap, target, params, maskData, isComparing)
                // On failure the caller gets the unrendered source, not the target.
                return if (success) target else srcBitmap
            }
        }

        // 无法复用或需要新建时动态创建目标画板
        val dst = try {
            Bitmap.createBitmap(srcW, srcH, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            // If allocation fails, for example with OutOfMemoryError, the source is returned
            // unchanged.
            return srcBitmap
        }
        val success = renderBitmap(srcBitmap, dst, params, maskData, isComparing)
        return if (success) dst else srcBitmap
    }

    /**
     * 执行渲染并将结果写入目标 Bitmap
     */
    fun renderBitmap(
        srcBitmap: Bitmap,
        dstBitmap: Bitmap,
        params: TyndallPresetParams,
        maskData: ByteArray? = null,
        isComparing: Boolean = false
    ): Boolean {
        val srcIsRecycled = runCatching { srcBitmap.isRecycled }.getOrDefault(true)
        val dstIsRecycled = runCatching { dstBitmap.isRecycled }.getOrDefault(true)
        if (srcIsRecycled || dstIsRecycled) {
            try {
                Log.e(TAG, "renderBitmap 失败: 输入或输出 Bitmap 已被回收")
            } catch (ignored: Throwable) {
            }
            return false
        }

        val srcW = runCatching { srcBitmap.width }.getOrDefault(0)
        val srcH = runCatching { srcBitmap.height }.getOrDefault(0)
        val dstW = runCatching { dstBitmap.width }.getOrDefault(0)
        val dstH = runCatching { dstBitmap.height }.getOrDefault(0)

        // The CPU path copies exactly w*h pixels from source to destination, so both must have the
        // same size.
        if (srcW <= 0 || srcH <= 0 || dstW != srcW || dstH != srcH) {
            try {
                Log.e(TAG, "renderBitmap 失败: 尺寸不匹配或非法 (src: ${srcW}x${srcH}, dst: ${dstW}x${dstH})")
            } catch (ignored: Throwable) {
            }
            return false
        }

        // Parameters are normalized once here, so the native and CPU paths see the same values.
        val safeParams = params.normalized()
        if (!isAvailable()) {
            return renderCpuFallback(srcBitmap, dstBitmap, safeParams, maskData, isComparing)
        }

        // 对 Native 引擎的参数设置与渲染操作统一在锁内执行
        return try {
            // One lock covers setting params, setting the mask and rendering, because the native
            // handle keeps state between these calls. Without it, concurrent callers could render
            // with each other's parameters or mask.
            val success = synchronized(lock) {
                val currentHandle = ensureNativeHandleLocked()
                if (currentHandle != 0L) {
                nativeSetParams(
                    handle = currentHandle,
                    presetType = safeParams.presetType.id,
                    colorArgb = safeParams.lightColor.toArgbInt(),
                    beamAngleRad = safeParams.beamAngleRad,
                    rotationRad = safeParams.rotationRad,
                    brightness = safeParams.brightness,
                    anchorX = safeParams.lightAnchor.x,
                    anchorY = safeParams.lightAnchor.y,
                    hasMask = maskData != null && maskData.isNotEmpty(),
                    isComparing = isComparing
                )
                if (maskData != null && maskData.isNotEmpty()) {
                    // The mask is always sent as 512 x 512 from TyndallLightConfig.
                    nativeSetMask(currentHandle, maskData, TyndallLightConfig.DEFAULT_MASK_WIDTH, TyndallLightConfig.DEFAULT_MASK_HEIGHT)
                }
                nativeRenderToBitmap(currentHandle, srcBitmap, dstBitmap)
                } else {
                    false
                }
            }
            
            // A false from native, including the case where no handle could be made, retries on
            // the CPU outside the lock.
            if (success) {
                true
            } else {
                renderCpuFallback(srcBitmap, dstBitmap, safeParams, maskData, isComparing)
            }
        } catch (e: Throwable) {
            try {
                Log.w(TAG, "Native 渲染管线抛出异常，启动无缝 CPU Fallback 容灾降级: ${e.message}", e)
            } catch (ignored: Throwable) {
            }
            renderCpuFallback(srcBitmap, dstBitmap, safeParams, maskData, isComparing)
        }
    }

    /**
     * CPU Fallback 渲染
     */
    private fun renderCpuFallback(
        srcBitmap: Bitmap,
        dstBitmap: Bitmap,
        params: TyndallPresetParams,
        maskData: ByteArray?,
        isComparing: Boolean
    ): Boolean {
        val w = runCatching { srcBitmap.width }.getOrDefault(0)
        val h = runCatching { srcBitmap.height }.getOrDefault(0)
        if (w <= 0 || h <= 0) return false
        
        // For 4000 x 3000 this is 12,000,000 pixels, so each IntArray takes about 48 MB, and two
        // are allocated.
        val pixelCount = w * h
        return try {
            val srcPixels = IntArray(pixelCount)
            val dstPixels = IntArray(pixelCount)
            
            // Reads the whole source with stride w. CubeLutProcessor fills dstPixels, which then
            // replaces every destination pixel.
            srcBitmap.getPixels(srcPixels, 0, w, 0, 0, w, h)
            
            CubeLutProcessor.renderPixels(
                pixels = srcPixels,
                dstPixels = dstPixels,
                width = w,
                height = h,
                params = params,
                maskData = maskData,
                isComparing = isComparing
            )
            
            dstBitmap.setPixels(dstPixels, 0, w, 0, 0, w, h)
            true
        } catch (e: Throwable) {
            try {
                Log.e(TAG, "TyndallCpuFallback 执行异常: ${e.message}", e)
            } catch (ignored: Throwable) {
            }
            false
        }
    }

    /**
     * Says only whether the native path will be tried. isNativeEngineActive also requires that a
     * handle already exists.
     */
    fun isAvailable(): Boolean = isNativeLoaded && !forceCpuFallback

    fun isNativeEngineActive(): Boolean {
        return synchronized(lock) {
            isNativeLoaded && !forceCpuFallback && nativeHandle != 0L
        }
    }

    /**
     * 释放 Native 引擎句柄，需由调用方手动调用。
     */
    fun release() {
        // The handle is cleared even if nativeRelease throws, so the next native render makes a
        // fresh engine through ensureNativeHandleLocked.
        synchronized(lock) {
            if (nativeHandle != 0L) {
                try {
                    nativeRelease(nativeHandle)
                } catch (e: Throwable) {
                    try {
                        Log.e(TAG, "nativeRelease 释放异常: ${e.message}", e)
                    } catch (ignored: Throwable) {
                    }
                }
                nativeHandle = 0L
            }
        }
    }
}
