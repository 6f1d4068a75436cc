/*
 * Exposes a native body-reshape engine through methods that each return a Result, so any
 * exception, including JNI link errors, comes back as a failure. initialize obtains a native
 * handle and clears the released flag; every later call takes the handle through checkHandle, so
 * all other methods fail until initialize succeeds and again after release or close. Setters clamp
 * their inputs, keep a Kotlin-side copy of the last value, and forward it to the native side.
 * Touch events are routed to the push, protect or restore native call by the tool mode last set
 * with setReshapeMode.
 */
package renrevik.ui.image.body.reshape.engine

import android.graphics.Bitmap
import android.util.Log
import android.view.Surface
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.DEFAULT_BRUSH_INTENSITY
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.DEFAULT_BRUSH_RADIUS
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.DEFAULT_SCALE
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MAX_BRUSH_INTENSITY
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MAX_BRUSH_RADIUS
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MAX_SCALE
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MIN_BRUSH_INTENSITY
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MIN_BRUSH_RADIUS
import renrevik.ui.image.body.reshape.engine.BodyReshapeConstants.MIN_SCALE
import com.evrimex.colors.oppo.engine.ReshapeEngine
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 原生形体精修 / 塑性精雕引擎 (NativeImageBodyReshapeEngine)
 *
 * 方法内抛出的异常统一转化为 Result 的失败结果。
 */
class NativeImageBodyReshapeEngine : ReshapeEngine {

    /**
     * The library load runs once, when the class is first used; a failure is only logged, so each
     * later external call throws UnsatisfiedLinkError, which runCatching turns into a failed
     * Result.
     */
    companion object {
        private const val TAG = "NativeBodyReshapeEngine"
        init {
            try {
                System.loadLibrary("image_body_reshape_engine")
                Log.d(TAG, "成功加载动态库 libimage_body_reshape_engine.so")
            } catch (e: UnsatisfiedLinkError) {
                Log.e(TAG, "加载动态库 libimage_body_reshape_engine.so 失败", e)
            }
        }
    }

    /**
     * Zero means no native engine; only initialize sets it to a live value, and only release
     * resets it.
     */
    private var nativeHandle: Long = 0L
    /**
     * Starts true so that checkHandle rejects every call made before initialize; release flips it
     * back to true exactly once per handle.
     */
    private val isReleased = AtomicBoolean(true)

    /**
     * Chooses which native touch call onTouchDown and onTouchMove make; modes other than
     * PUSH_WARP, PROTECT and RESTORE ignore touches.
     */
    private var currentMode: BodyToolMode = BodyToolMode.STRETCH
    /**
     * Shared by the reshape and protect brushes: setBrushParams and setProtectBrushParams both
     * overwrite it, and the one-shot apply methods restore the native radius to this value
     * afterwards.
     */
    private var currentBrushRadiusPx: Float = DEFAULT_BRUSH_RADIUS
    private var currentIntensity: Float = DEFAULT_BRUSH_INTENSITY
    private var currentScale: Float = DEFAULT_SCALE
    private var currentPanX: Float = 0.0f
    private var currentPanY: Float = 0.0f
    /**
     * Kept so initialize can reattach the same surface to a fresh handle; it is stored even when
     * the following native call fails.
     */
    private var currentSurface: Surface? = null
    private var isComparing: Boolean = false
    private var isShowingProtectMask: Boolean = true
    /**
     * Read on each protect touch to pick painting or erasing; set only by setProtectBrushParams.
     */
    private var isProtectErase: Boolean = false

    override fun initialize(): Result<Unit> = runCatching {
        Log.d(TAG, "调用 initialize()")
        // Reinitializing releases the old handle first so the previous native instance is not
        // leaked; the Result of release is ignored here.
        val oldHandle = nativeHandle
        if (oldHandle != 0L) {
            Log.d(TAG, "检测到已有 C++ 句柄 0x${java.lang.Long.toHexString(oldHandle)}，重新初始化前自动释放")
            release()
        }

        val handle = nativeInit()
        if (handle == 0L) {
            error("原生美体引擎 C++ 初始化失败 (BodyReshapeEngine 实例内存分配失败)")
        }
        nativeHandle = handle
        // Cleared only after a nonzero handle is stored, so a failed nativeInit leaves the engine
        // in the released state.
        isReleased.set(false)
        Log.d(TAG, "initialize 成功返回 C++ 句柄: 0x${java.lang.Long.toHexString(handle)}")

        // The surface is reattached with a 0x0 size; the real viewport size is expected to arrive
        // through resizeSurface or setSurface.
        currentSurface?.let { surf ->
            nativeSetSurface(handle, surf, 0, 0)
        }
        handle
    }

    override fun setSurface(surface: Surface, width: Int, height: Int): Result<Unit> = runCatching {
        // Stored before checkHandle so a surface set before initialize is still picked up by the
        // next initialize.
        currentSurface = surface
        nativeSetSurface(checkHandle(), surface, width, height)
    }

    override fun resizeSurface(width: Int, height: Int): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Zero or negative sizes are rejected before reaching the native side.
        require(width > 0 && height > 0) { "视口尺寸非法 (${width}x$height)" }
        nativeResizeSurface(handle, width, height)
    }

    override fun setBaseImage(bitmap: Bitmap): Result<Unit> = runCatching {
        val handle = checkHandle()
        require(!bitmap.isRecycled) { "无法设置已回收的 Bitmap" }
        val success = nativeSetBaseImage(handle, bitmap)
        // A false return from the native binding becomes an IllegalStateException and so a failed
        // Result.
        check(success) { "C++ 原生层解析/绑定 Source Bitmap 像素失败" }
        true
    }

    override fun updateTransform(scale: Float, panX: Float, panY: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Non-positive scales are rejected outright; positive ones are then clamped, so a scale
        // above MAX_SCALE is sent as MAX_SCALE.
        require(scale > 0f) { "Scale must be > 0" }
        currentScale = scale.coerceIn(MIN_SCALE, MAX_SCALE)
        currentPanX = panX
        currentPanY = panY
        nativeUpdateTransform(handle, currentScale, currentPanX, currentPanY)
    }

    override fun setBrushParams(radiusPx: Float, intensity: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Negative values fail; zero passes and is then raised to the minimum by the clamps below.
        require(radiusPx >= 0f && intensity >= 0f) { "笔刷参数不能为负数" }

        currentBrushRadiusPx = radiusPx.coerceIn(MIN_BRUSH_RADIUS, MAX_BRUSH_RADIUS)
        currentIntensity = intensity.coerceIn(MIN_BRUSH_INTENSITY, MAX_BRUSH_INTENSITY)
        nativeSetBrushParams(handle, currentBrushRadiusPx, currentIntensity)
    }

    override fun setProtectBrushParams(radiusPx: Float, isErase: Boolean): Result<Unit> = runCatching {
        val handle = checkHandle()
        require(radiusPx >= 0f) { "保护笔刷半径不能为负数" }

        currentBrushRadiusPx = radiusPx.coerceIn(MIN_BRUSH_RADIUS, MAX_BRUSH_RADIUS)
        isProtectErase = isErase
        // Sends the current reshape intensity unchanged, because the protect brush has no
        // intensity of its own.
        nativeSetBrushParams(handle, currentBrushRadiusPx, currentIntensity)
    }

    override fun setReshapeMode(mode: BodyToolMode): Result<Unit> = runCatching {
        val handle = checkHandle()
        currentMode = mode
        nativeSetToolMode(handle, mode.id)
    }

    // 推移触摸类型：0 = 按下，1 = 移动，2 = 抬起
    override fun onTouchDown(x: Float, y: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        when (currentMode) {
            BodyToolMode.PUSH_WARP -> nativeOnTouchPush(handle, x, y, 0)
            // Each down or move paints or erases one protect dab at the touch point, depending on
            // isProtectErase.
            BodyToolMode.PROTECT -> nativeOnTouchProtect(handle, x, y, isProtectErase)
            BodyToolMode.RESTORE -> nativeOnTouchRestore(handle, x, y)
            else -> Unit
        }
    }

    override fun onTouchMove(x: Float, y: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        when (currentMode) {
            BodyToolMode.PUSH_WARP -> nativeOnTouchPush(handle, x, y, 1)
            BodyToolMode.PROTECT -> nativeOnTouchProtect(handle, x, y, isProtectErase)
            BodyToolMode.RESTORE -> nativeOnTouchRestore(handle, x, y)
            else -> Unit
        }
    }

    override fun onTouchUp(): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Only push warping needs an explicit end of stroke; protect and restore strokes are just
        // a series of dabs, so lifting sends nothing.
        if (currentMode == BodyToolMode.PUSH_WARP) {
            nativeOnTouchPush(handle, 0f, 0f, 2)
        }
    }

    override fun setShowProtectMask(show: Boolean): Result<Unit> = runCatching {
        val handle = checkHandle()
        isShowingProtectMask = show
        nativeSetShowProtectMask(handle, show)
    }

    override fun clearProtectMask(): Result<Unit> = runCatching {
        nativeClearProtectMask(checkHandle())
    }

    override fun setComparing(comparing: Boolean): Result<Unit> = runCatching {
        val handle = checkHandle()
        isComparing = comparing
        nativeSetComparing(handle, comparing)
    }

    /**
     * Not part of ReshapeEngine; it forwards the inset as given, without validation or clamping.
     */
    fun setBottomInset(bottomInsetPx: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        nativeSetBottomInset(handle, bottomInsetPx)
    }

    override fun undo(): Result<Unit> = runCatching { nativeUndo(checkHandle()) }
    override fun redo(): Result<Unit> = runCatching { nativeRedo(checkHandle()) }
    /**
     * A released or uninitialized engine gives a failed Result here, not false.
     */
    override fun canUndo(): Result<Boolean> = runCatching { nativeCanUndo(checkHandle()) }
    override fun canRedo(): Result<Boolean> = runCatching { nativeCanRedo(checkHandle()) }

    override fun requestRender(): Result<Unit> = runCatching {
        nativeRequestRender(checkHandle())
    }

    override fun applyBloatPinch(centerXRatio: Float, centerYRatio: Float, radiusRatio: Float, intensity: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Only the radius is checked; the center and intensity go through unclamped.
        require(radiusRatio > 0f) { "radiusRatio must be > 0" }
        val success = nativeApplyBloatPinch(handle, centerXRatio, centerYRatio, radiusRatio, intensity)
        check(success) { "放大缩小算子执行失败" }
        true
    }

    override fun applyHeightStretch(topRatio: Float, bottomRatio: Float, stretchRatio: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Equal bounds fail too, so the band must have positive height, for example 0.2 to 0.6.
        require(topRatio < bottomRatio) { "topRatio must be < bottomRatio" }
        val success = nativeApplyHeightStretch(handle, topRatio, bottomRatio, stretchRatio)
        check(success) { "增高拉长算子执行失败" }
        true
    }

    override fun applyProtectMask(centerX: Float, centerY: Float, radius: Float, isErase: Boolean): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Temporarily swaps in the requested radius for one protect dab; the finally block
        // restores the saved brush even if the dab throws, so later strokes keep their settings.
        nativeSetBrushParams(handle, radius.coerceIn(MIN_BRUSH_RADIUS, MAX_BRUSH_RADIUS), currentIntensity)
        try {
            nativeOnTouchProtect(handle, centerX, centerY, isErase)
        } finally {
            nativeSetBrushParams(handle, currentBrushRadiusPx, currentIntensity)
        }
        true
    }

    override fun applyRestoreMesh(centerX: Float, centerY: Float, radius: Float, intensity: Float): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Both radius and intensity are clamped for this single restore dab and then put back to
        // the saved brush values in finally.
        nativeSetBrushParams(handle, radius.coerceIn(MIN_BRUSH_RADIUS, MAX_BRUSH_RADIUS), intensity.coerceIn(MIN_BRUSH_INTENSITY, MAX_BRUSH_INTENSITY))
        try {
            nativeOnTouchRestore(handle, centerX, centerY)
        } finally {
            nativeSetBrushParams(handle, currentBrushRadiusPx, currentIntensity)
        }
        true
    }

    override fun applySymmetricSlimBox(
        centerX: Float,
        centerY: Float,
        boxWidth: Float,
        boxHeight: Float,
        intensity: Float,
        rotationDeg: Float,
        aspectRatio: Float
    ): Result<Unit> = runCatching {
        val handle = checkHandle()
        // The aspect ratio is only checked here; it is not sent to the native side.
        require(boxWidth > 0f && boxHeight > 0f && aspectRatio > 0f) { "对称收缩框参数非法 (宽高或长宽比 <= 0)" }
        // Native code takes radians, so for example 90 degrees becomes about 1.5708.
        val rotRad = Math.toRadians(rotationDeg.toDouble()).toFloat()
        val success = nativeApplySymmetricSlimBox(handle, centerX, centerY, boxWidth, boxHeight, intensity, rotRad)
        check(success) { "对称收缩框算子执行失败" }
        true
    }

    override fun reset(): Result<Unit> = runCatching { nativeReset(checkHandle()) }

    override fun commitCurrentDeformation(): Result<Unit> = runCatching {
        val handle = checkHandle()
        nativeCommitDeformation(handle)
        true
    }

    override fun exportBitmap(): Result<Bitmap> = runCatching {
        val handle = checkHandle()
        val bitmap = nativeExportBitmap(handle)
        // A null bitmap from the native export becomes a failed Result instead of a null value.
        bitmap ?: error("原生 C++ 离屏 FBO 烘焙合图导出失败，返回 Bitmap 为空")
    }

    /**
     * Lets the engine be used with use blocks; the Result of release is discarded.
     */
    override fun close() {
        release()
    }

    fun release(): Result<Unit> = runCatching {
        // compareAndSet makes release idempotent: a second or concurrent call sees true and skips
        // nativeRelease, so a handle is never freed twice.
        if (isReleased.compareAndSet(false, true)) {
            val handle = nativeHandle
            if (handle != 0L) {
                // The field is zeroed before the native free, so checkHandle already rejects the
                // handle while it is being torn down.
                nativeHandle = 0L
                nativeRelease(handle)
                Log.d(TAG, "成功释放 NativeImageBodyReshapeEngine C++ 资源")
            }
        }
    }

    fun getHandle(): Long = nativeHandle
    /**
     * True if either marker says released; the two can differ only between the steps of initialize
     * or release.
     */
    fun isEngineReleased(): Boolean = isReleased.get() || nativeHandle == 0L

    /**
     * 校验并返回有效的原生句柄；句柄已释放或未初始化时抛出异常，避免以无效句柄调用 JNI。
     */
    private fun checkHandle(): Long {
        // Both the handle and the flag are checked, so a stale nonzero handle after release is
        // still refused.
        if (nativeHandle == 0L || isReleased.get()) {
            error("原生美体引擎句柄已被销毁或未初始化")
        }
        return nativeHandle
    }

    private external fun nativeInit(): Long
    private external fun nativeSetSurface(handle: Long, surface: Surface, width: Int, height: Int): Boolean
    private external fun nativeResizeSurface(handle: Long, width: Int, height: Int): Boolean
    private external fun nativeSetBaseImage(handle: Long, bitmap: Bitmap): Boolean
    private external fun nativeUpdateTransform(handle: Long, scale: Float, panX: Float, panY: Float): Boolean
    private external fun nativeSetBrushParams(handle: Long, radiusPx: Float, intensity: Float)
    private external fun nativeSetToolMode(handle: Long, mode: Int)
    private external fun nativeOnTouchPush(handle: Long, xPx: Float, yPx: Float, touchType: Int)
    private external fun nativeOnTouchProtect(handle: Long, xPx: Float, yPx: Float, isErase: Boolean)
    private external fun nativeOnTouchRestore(handle: Long, xPx: Float, yPx: Float)
    private external fun nativeSetShowProtectMask(handle: Long, show: Boolean): Boolean
    private external fun nativeSetComparing(handle: Long, comparing: Boolean): Boolean
    private external fun nativeRequestRender(handle: Long)
    private external fun nativeSetBottomInset(handle: Long, bottomInsetPx: Float)
    private external fun nativeUndo(handle: Long): Boolean
    private external fun nativeRedo(handle: Long): Boolean
    private external fun nativeCanUndo(handle: Long): Boolean
    private external fun nativeCanRedo(handle: Long): Boolean
    private external fun nativeReset(handle: Long): Boolean
    private external fun nativeCommitDeformation(handle: Long)
    private external fun nativeExportBitmap(handle: Long): Bitmap?
    private external fun nativeRelease(handle: Long)

    private external fun nativeClearProtectMask(handle: Long)
    private external fun nativeApplyBloatPinch(handle: Long, cx: Float, cy: Float, radius: Float, intensity: Float): Boolean
    private external fun nativeApplyHeightStretch(handle: Long, topRatio: Float, bottomRatio: Float, stretchRatio: Float): Boolean
    private external fun nativeApplySymmetricSlimBox(handle: Long, cx: Float, cy: Float, w: Float, h: Float, intensity: Float, rotRad: Float): Boolean
}
