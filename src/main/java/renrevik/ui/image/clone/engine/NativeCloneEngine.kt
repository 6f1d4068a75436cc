/*
 * Wraps a native clone engine, loaded from a shared library, behind Kotlin methods that each
 * return a Result instead of throwing. initEngine creates a native handle that every later call
 * passes back. checkHandle guards those calls, so a missing or released handle becomes a failed
 * Result rather than a native call. A surface given to setSurface is remembered and bound whenever
 * a handle exists, either at once or right after the next initEngine. release and close free the
 * handle once, and initEngine may then be called again to create a fresh one.
 */
package renrevik.ui.image.clone.engine

import android.graphics.Bitmap
import android.util.Log
import android.view.Surface
import kotlin.ranges.coerceIn
import java.util.concurrent.atomic.AtomicBoolean

class NativeCloneEngine : AutoCloseable {

    companion object {
        private const val TAG = "image-clone"

        /**
         * The library is loaded when the class is first initialized, so a load failure shows up at
         * construction, outside any runCatching.
         */
        init {
            System.loadLibrary("image_clone_engine")
            Log.d(TAG, "成功加载动态库 libimage_clone_engine.so")
        }
    }

    /**
     * Zero means no live engine; initEngine sets it and release clears it before freeing the
     * native object.
     */
    private var nativeHandle: Long = 0
    /**
     * Set by release and cleared only after a successful nativeInit, so it blocks use between a
     * release and the next init.
     */
    private val isReleased = AtomicBoolean(false)
    /**
     * Kept even while there is no handle, so initEngine can bind it once a handle exists.
     */
    private var currentSurface: Surface? = null

    /**
     * Returns the handle or throws IllegalStateException through error(). Every caller runs it
     * inside runCatching, so the exception ends up as the Result's failure.
     */
    private fun checkHandle(): Long {
        if (nativeHandle == 0L || isReleased.get()) {
            error("原生克隆引擎句柄已被销毁或未初始化")
        }
        return nativeHandle
    }

    // ==========================================
    // 生命周期管理
    // ==========================================

    fun initEngine(width: Int, height: Int): Result<Long> = runCatching {
        Log.d(TAG, "调用 initEngine: ${width}x${height}")
        // Both sizes must be positive; 0x100 or -1x100 fail here, before any existing handle is
        // released.
        require(width > 0 && height > 0) { "初始化原生克隆引擎失败: 画布尺寸非法 (${width}x${height})" }
        
        // Without this step the old handle would be overwritten and never passed to nativeRelease.
        // The Result of release is ignored here.
        if (nativeHandle != 0L) {
            Log.d(TAG, "检测到已有 C++ 句柄 0x${java.lang.Long.toHexString(nativeHandle)}，重新初始化前自动释放")
            release()
        }

        val handle = nativeInit(width, height)
        // A zero handle means native setup failed; nativeHandle stays zero, so later calls still
        // fail in checkHandle.
        if (handle == 0L) {
            throw IllegalStateException("原生克隆引擎 C++ 初始化失败 (GLES 3.2 上下文或 FBO 创建失败)")
        }
        nativeHandle = handle
        // Clearing the flag re-enables checkHandle and lets a later release free this new handle.
        isReleased.set(false)
        Log.d(TAG, "initEngine 成功返回 C++ 句柄: 0x${java.lang.Long.toHexString(handle)}")
        
        // 绑定挂起的 Surface
        currentSurface?.let { nativeSetSurface(handle, it) }
        handle
    }

    /**
     * Stores the surface, null included, and forwards it only while a handle is live; otherwise
     * initEngine binds it later. Because it skips checkHandle, calling it before initEngine still
     * succeeds.
     */
    fun setSurface(surface: Surface?): Result<Unit> = runCatching {
        currentSurface = surface
        if (nativeHandle != 0L && !isReleased.get()) {
            nativeSetSurface(nativeHandle, surface)
        }
    }

    fun setSourceBitmap(bitmap: Bitmap): Result<Boolean> = runCatching {
        val handle = checkHandle()
        // A recycled bitmap is checked after the handle, so a missing handle is reported first.
        if (bitmap.isRecycled) {
            throw IllegalArgumentException("无法设置已回收的 Bitmap")
        }
        val success = nativeSetSourceBitmap(handle, bitmap)
        // A false result from native code becomes a failure, so a successful Result always holds
        // true.
        if (!success) {
            throw IllegalStateException("C++ 原生层解析/绑定 Source Bitmap 像素失败")
        }
        true
    }

    fun getMaskBoundingBox(): Result<IntArray?> = runCatching {
        // There is no null check, so a null box from native code comes back as a successful Result
        // holding null.
        nativeGetMaskBoundingBox(checkHandle())
    }

    fun release(): Result<Unit> = runCatching {
        // compareAndSet lets only the first release after each successful init run the native
        // free; repeated release or close calls do nothing.
        if (isReleased.compareAndSet(false, true)) {
            val handle = nativeHandle
            if (handle != 0L) {
                // The field is cleared before nativeRelease, so checkHandle already rejects the
                // handle even if the native call throws.
                nativeHandle = 0L
                nativeRelease(handle)
            }
        }
    }

    override fun close() {
        // release catches its own exceptions and close drops the Result, so a failure inside
        // nativeRelease is never rethrown from close.
        release()
    }

    // ==========================================
    // 笔触命令 (Touch & Stroke)
    // ==========================================

    fun onTouchBegin(x: Float, y: Float, brushRadius: Float): Result<Unit> = runCatching {
        nativeOnTouchBegin(checkHandle(), x, y, brushRadius)
    }

    fun onTouchMove(x: Float, y: Float, pControlX: Float, pControlY: Float): Result<Unit> = runCatching {
        nativeOnTouchMove(checkHandle(), x, y, pControlX, pControlY)
    }

    fun onTouchEnd(): Result<Boolean> = runCatching {
        nativeOnTouchEnd(checkHandle())
    }

    fun applyEraseStroke(points: FloatArray): Result<Unit> = runCatching {
        val handle = checkHandle()
        // Empty point arrays are rejected after the handle check and never reach native code.
        if (points.isEmpty()) {
            throw IllegalArgumentException("擦除笔触点数据不能为空")
        }
        nativeApplyEraseStroke(handle, points)
    }

    fun bakeAndReset(): Result<Bitmap> = runCatching {
        // A null bitmap from native code becomes an IllegalStateException failure, so a success
        // always holds a bitmap.
        nativeBakeAndReset(checkHandle())
            ?: throw IllegalStateException("原生 C++ 离屏 FBO 烘焙合图失败，返回 Bitmap 为空")
    }

    fun abortCloneAndReset(): Result<Unit> = runCatching {
        nativeAbortCloneAndReset(checkHandle())
    }

    // ==========================================
    // 参数与变换调节
    // ==========================================

    fun updatePatchOffset(normOffsetX: Float, normOffsetY: Float): Result<Unit> = runCatching {
        nativeUpdatePatchOffset(checkHandle(), normOffsetX, normOffsetY)
    }

    fun updateSourceOffset(normOffsetX: Float, normOffsetY: Float): Result<Unit> = runCatching {
        nativeUpdateSourceOffset(checkHandle(), normOffsetX, normOffsetY)
    }

    /**
     * For example, opacity 1.4, hardness -0.2 and scale 8 reach native code as 1, 0 and 5.0, while
     * a rotation of 7 stays 7.
     */
    fun updateTier2Params(
        opacity: Float,
        hardness: Float,
        isFlipped: Boolean,
        scale: Float = 1.0f,
        rotation: Float = 0.0f
    ): Result<Unit> = runCatching {
        // Opacity and hardness are clamped to 0..1 and scale to 0.2..5.0. Rotation is passed
        // unchanged.
        nativeUpdateTier2Params(
            handle = checkHandle(),
            opacity = opacity.coerceIn(0f, 1f),
            hardness = hardness.coerceIn(0f, 1f),
            isFlipped = isFlipped,
            scale = scale.coerceIn(0.2f, 5.0f),
            rotation = rotation
        )
    }

    fun requestRender(): Result<Unit> = runCatching {
        nativeRequestRender(checkHandle())
    }

    // ==========================================
    // Native 函数声明 (底层 C++ 接口)
    // ==========================================

    private external fun nativeInit(width: Int, height: Int): Long
    /**
     * Each takes the handle returned by nativeInit. The wrappers get it through checkHandle,
     * except nativeSetSurface, which setSurface and initEngine call directly.
     */
    private external fun nativeSetSurface(handle: Long, surface: Surface?)
    private external fun nativeSetSourceBitmap(handle: Long, bitmap: Bitmap): Boolean
    private external fun nativeOnTouchBegin(handle: Long, x: Float, y: Float, brushRadius: Float)
    private external fun nativeOnTouchMove(handle: Long, x: Float, y: Float, pControlX: Float, pControlY: Float)
    private external fun nativeOnTouchEnd(handle: Long): Boolean
    private external fun nativeApplyEraseStroke(handle: Long, points: FloatArray)
    private external fun nativeBakeAndReset(handle: Long): Bitmap?
    private external fun nativeAbortCloneAndReset(handle: Long)
    
    private external fun nativeUpdatePatchOffset(handle: Long, normOffsetX: Float, normOffsetY: Float)
    private external fun nativeUpdateSourceOffset(handle: Long, normOffsetX: Float, normOffsetY: Float)
    private external fun nativeUpdateTier2Params(handle: Long, opacity: Float, hardness: Float, isFlipped: Boolean, scale: Float, rotation: Float)
    private external fun nativeGetMaskBoundingBox(handle: Long): IntArray?
    private external fun nativeRequestRender(handle: Long)
    private external fun nativeRelease(handle: Long)
}
