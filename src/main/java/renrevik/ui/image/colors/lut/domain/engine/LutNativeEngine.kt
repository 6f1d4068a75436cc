/*
 * Wraps a native LUT color engine reached through JNI and reports every outcome as a Result.
 * initialize creates a native instance whose handle is kept in nativeHandle. The handle-bound
 * methods fetch that handle through checkHandle, validate their arguments and call the matching
 * native function. A false or null native reply becomes an exception that runCatching captures as
 * a failure. release destroys the instance once and zeroes the handle, after which those methods
 * fail until initialize runs again. The sample-extraction methods take no handle and only need the
 * library to be loaded.
 */
package renrevik.ui.image.colors.lut.domain.engine

import android.graphics.Bitmap
import android.util.Log

import java.util.concurrent.atomic.AtomicBoolean

import renrevik.ui.image.colors.lut.domain.model.FilmParameters

/**
 * 基于 JNI 的原生 LUT 引擎封装。
 * 调用原生方法前做参数与句柄检查，并以 Result 将结果返回调用端。
 */
class LutNativeEngine : renrevik.ui.image.colors.lut.domain.engine.ILutEngine {

    /**
     * The library loads once, when the class is first used. A load failure is only logged, so
     * later native calls throw UnsatisfiedLinkError, which the runCatching wrappers return as a
     * failure.
     */
    companion object {
        private const val TAG = "LutNativeEngine"

        // 加载原生动态库
        init {
            try {
                System.loadLibrary("image-colors-native")
                Log.d(TAG, "成功加载动态库 libimage-colors-native.so")
            } catch (e: UnsatisfiedLinkError) {
                Log.e(TAG, "加载动态库 libimage-colors-native.so 失败", e)
            }
        }
    }

    /**
     * Zero means no native instance exists; any other value is the opaque result of nativeCreate,
     * passed back on each native call.
     */
    private var nativeHandle: Long = 0L

    /**
     * Set by release and cleared by initialize. Being atomic, it lets only one of two concurrent
     * release calls destroy the instance.
     */
    private val isReleased = AtomicBoolean(false)

    /**
     * error() throws IllegalStateException, and every caller runs inside runCatching, so the throw
     * becomes a Result.failure instead of escaping.
     */
    private fun checkHandle(): Long {
        if (nativeHandle == 0L || isReleased.get()) {
            error("LutNativeEngine 已被释放或未初始化")
        }
        return nativeHandle
    }

    // 原生方法声明
    private external fun nativeCreate(): Long

    private external fun nativeDestroy(handle: Long)

    private external fun nativeOnSurfaceCreated(handle: Long): Boolean

    private external fun nativeOnSurfaceChanged(
        handle: Long, width: Int, height: Int
    ): Boolean

    private external fun nativeDrawProxyFrame(
        handle: Long, mvpMatrix: FloatArray
    )

    private external fun nativeExportFullResolution(
        handle: Long, outWidth: Int, outHeight: Int
    ): Bitmap?

    private external fun nativeLoadLutFromText(handle: Long, cubeText: String): Boolean

    private external fun nativeLoadLutFromFile(handle: Long, filePath: String): Boolean

    private external fun nativeSetParameters(
        handle: Long,
        intensity: Float,
        preserveLuminance: Boolean,
        skinProtection: Float,
        grainIntensity: Float,
        vignetteIntensity: Float,
        isComparing: Boolean
    )

    private external fun nativeSaveLutBinaryCache(handle: Long, cachePath: String): Boolean

    private external fun nativeLoadLutFromBinaryCache(handle: Long, cachePath: String): Boolean

    private external fun nativeSetSourceBitmap(handle: Long, bitmap: Bitmap): Boolean

    private external fun nativeSyncLutTexture(handle: Long): Boolean

    private external fun nativeBakeCurrentEffectToCube(handle: Long, title: String): String?

    private external fun nativeRenderHaldLutFromSample(
        sampleBitmap: Bitmap,
        outSize: Int,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Bitmap

    private external fun nativeExtractLutFromBitmapToCube(
        bitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): String?

    private external fun nativeExtractDominantColors(bitmap: Bitmap): IntArray?

    /* 创建原生引擎实例 */
    override fun initialize(): Result<Long> = runCatching {
        // Calling initialize twice destroys the previous native instance before its handle is
        // overwritten.
        if (nativeHandle != 0L) release()
        val newHandle = nativeCreate()
        if (newHandle == 0L) throw IllegalStateException("LutNativeEngine 创建原生实例失败")
        nativeHandle = newHandle
        // release left the flag true, so it must be cleared here or checkHandle would keep
        // rejecting the new handle.
        isReleased.set(false)
        newHandle
    }

    /* 绑定 OpenGL ES 渲染上下文 */
    override fun onSurfaceCreated(): Result<Unit> = runCatching {
        val valid = nativeOnSurfaceCreated(checkHandle())
        if (!valid) throw IllegalStateException("OpenGL ES 3.2 渲染上下文绑定失败")
        Unit
    }

    /* 原生句柄 */
    override val handle: Long
        get() = nativeHandle

    /* 引擎已释放或尚未创建 */
    override val isEngineReleased: Boolean
        get() = isReleased.get() || nativeHandle == 0L

    /* 视口尺寸变更 */
    override fun onSurfaceChanged(width: Int, height: Int): Result<Unit> = runCatching {
        // The handle is checked before the size, so a released engine reports the release rather
        // than a bad size. A size such as 0x720 fails before any native call.
        val h = checkHandle()
        if (width <= 0 || height <= 0) throw IllegalArgumentException("视口尺寸非法: (${width}x${height})")
        val ok = nativeOnSurfaceChanged(h, width, height)
        if (!ok) throw IllegalStateException("视口尺寸变更失败")
        Unit
    }

    /* 绘制一帧预览 */
    override fun drawProxyFrame(mvpMatrix: FloatArray): Result<Unit> = runCatching {
        nativeDrawProxyFrame(checkHandle(), mvpMatrix)
        Unit
    }

    /* 执行全分辨率原生离屏渲染大图导出 */
    override fun exportFullResolution(outWidth: Int, outHeight: Int): Result<Bitmap> = runCatching {
        val h = checkHandle()
        if (outWidth <= 0 || outHeight <= 0) throw IllegalArgumentException("导出分辨率尺寸非法: (${outWidth}x${outHeight})")
        // The native side returns null when the offscreen render fails, which becomes an
        // IllegalStateException and thus a failure Result.
        val bitmap = nativeExportFullResolution(h, outWidth, outHeight)
        if (bitmap == null) throw IllegalStateException("原生离屏渲染全分辨率大图导出失败")
        bitmap
    }

    /* 解析 .cube LUT 文本 */
    override fun loadLutFromText(cubeText: String): Result<Boolean> = runCatching {
        val h = checkHandle()
        // isBlank also rejects text made only of whitespace, so such input never crosses JNI.
        if (cubeText.isBlank()) throw IllegalArgumentException("LUT 文本内容不能为空")
        val valid = nativeLoadLutFromText(h, cubeText)
        if (!valid) throw IllegalStateException("解析 .cube 文本并构建黄金色彩网格失败")
        true
    }

    /* 从文件加载 LUT */
    override fun loadLutFromFile(filePath: String): Result<Boolean> = runCatching {
        val h = checkHandle()
        if (filePath.isBlank()) throw IllegalArgumentException("LUT 文件路径不能为空")
        val valid = nativeLoadLutFromFile(h, filePath)
        if (!valid) throw IllegalStateException("从文件加载 LUT 失败: $filePath")
        true
    }

    /* 推送渲染参数到原生引擎 */
    override fun setParameters(
        intensity: Float,
        preserveLuminance: Boolean,
        skinProtection: Float,
        grainIntensity: Float,
        vignetteIntensity: Float,
        isComparing: Boolean
    ): Result<Unit> = runCatching {
        // Values are forwarded unchanged with no range checks, and the native function returns no
        // status, so this fails only when checkHandle or the native call itself throws.
        nativeSetParameters(
            checkHandle(),
            intensity,
            preserveLuminance,
            skinProtection,
            grainIntensity,
            vignetteIntensity,
            isComparing
        )
        Unit
    }

    /* 设置源位图 */
    override fun setSourceBitmap(bitmap: Bitmap): Result<Boolean> = runCatching {
        val h = checkHandle()
        // A recycled bitmap has no pixel buffer left to hand to native code, so it is rejected
        // before the JNI call.
        if (bitmap.isRecycled) throw IllegalArgumentException("无法向原生引擎设置已回收的 Bitmap")
        val ok = nativeSetSourceBitmap(h, bitmap)
        if (!ok) throw IllegalStateException("原生引擎加载源位图像素失败")
        true
    }

    /* 将 64^3 查找表同步到 GPU 3D 纹理 */
    override fun syncLutTexture(): Result<Boolean> = runCatching {
        val h = checkHandle()
        val ok = nativeSyncLutTexture(h)
        if (!ok) throw IllegalStateException("同步 64^3 色彩查找表至 GPU 3D 纹理失败")
        true
    }

    /* 释放原生实例 */
    override fun release() {
        // getAndSet tests and marks the flag in one atomic step: the first call destroys the
        // instance, and a later call sees true and does nothing. With a zero handle the flag is
        // left as it is, yet isEngineReleased still reports true through its handle test.
        if (nativeHandle != 0L && !isReleased.getAndSet(true)) {
            nativeDestroy(nativeHandle)
            nativeHandle = 0L
        }
    }

    /* 关闭即释放 */
    override fun close() {
        // close only delegates, so closing after release, or closing twice, does nothing further.
        release()
    }

    /* 将当前效果烘焙导出为 .cube 文本 */
    override fun bakeCurrentEffectToCube(title: String): Result<String> = runCatching {
        val h = checkHandle()
        // A null reply from the native side is turned into an exception; on success the whole
        // .cube text comes back as one string.
        val cubeText = nativeBakeCurrentEffectToCube(h, title)
        if (cubeText == null) throw IllegalStateException("逆向烘焙导出 .cube 文本失败")
        cubeText
    }

    /* 保存二进制色彩缓存 */
    override fun saveLutBinaryCache(cachePath: String): Result<Boolean> = runCatching {
        val h = checkHandle()
        if (cachePath.isBlank()) throw IllegalArgumentException("缓存保存路径不能为空")
        val ok = nativeSaveLutBinaryCache(h, cachePath)
        if (!ok) throw IllegalStateException("保存二进制色彩缓存失败: $cachePath")
        true
    }

    /* 从二进制色彩缓存加载 */
    override fun loadLutFromBinaryCache(cachePath: String): Result<Boolean> = runCatching {
        val h = checkHandle()
        if (cachePath.isBlank()) throw IllegalArgumentException("缓存文件路径不能为空")
        val ok = nativeLoadLutFromBinaryCache(h, cachePath)
        if (!ok) throw IllegalStateException("加载 2MB 二进制色彩缓存失败: $cachePath")
        true
    }

    /**
     * 从样张提取色彩并生成 .cube 文本
     */
    override fun extractLutFromSample(
        sampleBitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Result<String> = runCatching {
        // Extraction passes no handle, so it works before initialize and after release, as long as
        // the native library loaded.
        if (sampleBitmap.isRecycled) throw IllegalArgumentException("样张 Bitmap 已经回收")
        val result = nativeExtractLutFromBitmapToCube(
            sampleBitmap,
            title,
            gradeStrength,
            contrastBoost,
            skinProtectLevel
        )
        if (result == null) throw IllegalStateException("原生样张色彩提取逆向烘焙 .cube 失败")
        result
    }

    /**
     * 从样张提取 .cube 文本、主色与 Hald LUT 预览图
     */
    override fun extractLutDetailed(
        sampleBitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Result<SampleExtractionDetail> = runCatching {
        if (sampleBitmap.isRecycled) throw IllegalArgumentException("样张 Bitmap 已经回收")

        val cubeString = nativeExtractLutFromBitmapToCube(
            sampleBitmap,
            title,
            gradeStrength,
            contrastBoost,
            skinProtectLevel
        ) ?: throw IllegalStateException("原生样张色彩提取逆向烘焙 .cube 失败")

        // A null reply here is not an error; the fixed five-color palette below is used instead.
        val dominantColorsArray = nativeExtractDominantColors(sampleBitmap)

        // 原生未返回主色时使用默认色板
        val dominantColors = (dominantColorsArray ?: intArrayOf(
            0xFF1A1C23.toInt(),
            0xFF2B4C7E.toInt(),
            0xFF4A90E2.toInt(),
            0xFFE08A3C.toInt(),
            0xFFF5E6CA.toInt()
        )).toList()

        // 256 is passed as the output size of the Hald LUT preview bitmap.
        val nativePreviewBitmap = nativeRenderHaldLutFromSample(
            sampleBitmap,
            256,
            gradeStrength,
            contrastBoost,
            skinProtectLevel
        )

        // sampleThumbnail holds the caller's own bitmap, so that bitmap must not be recycled while
        // this result is in use. isSkinProtected is true only above 0.05: a level of 0.05 gives
        // false, 0.06 gives true.
        SampleExtractionDetail(
            cubeText = cubeString,
            dominantColors = dominantColors,
            previewHaldBitmap = nativePreviewBitmap,
            sampleThumbnail = sampleBitmap,
            contrastRatio = contrastBoost,
            isSkinProtected = skinProtectLevel > 0.05f
        )
    }

    /**
     * 沿用接口默认实现
     */
    override fun setParameters(parameters: FilmParameters): Result<Unit> {
        // Delegates to the interface default, which receives the whole FilmParameters object.
        return super.setParameters(parameters)
    }
}
