/*
 * Wraps a native image styles library in an object that tries to load it once and exposes wrappers
 * around private external functions. initSafe yields a nonzero handle, which every other wrapper
 * takes to set a surface or bitmap, push parameters and process frames, export a full-resolution
 * bitmap, or release. Each wrapper first checks that the library loaded and that the handle is not
 * 0, so misuse fails inside runCatching before any native call.
 */
package renrevik.ui.image.styles.core

import android.graphics.Bitmap
import android.util.Log
import android.view.Surface

/**
 * Bridge to the native image styles library; every *Safe call reports failures as a [Result]
 * instead of throwing.
 */
object NativeStylesEngine {
    /**
     * Set only by the init block; while false, every wrapper fails its check before reaching a
     * native function.
     */
    private var isLibraryLoaded = false

    /**
     * Runs once when the object is first accessed. runCatching catches Throwable, so an
     * UnsatisfiedLinkError from a missing library is logged rather than breaking class
     * initialization.
     */
    init {
        runCatching {
            System.loadLibrary("image_styles_engine")
        }.onSuccess {
            isLibraryLoaded = true
        }.onFailure { e ->
            Log.e(TAG, "Failed to load native library 'image_styles_engine'", e)
            isLibraryLoaded = false
        }
    }

    /**
     * Lets callers test for the library up front instead of inspecting a failed Result.
     */
    fun isAvailable(): Boolean = isLibraryLoaded

    fun initSafe(): Result<Long> = runCatching {
        // check throws IllegalStateException while require throws IllegalArgumentException, so a
        // failed Result tells a missing library apart from a zero handle by exception type.
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        val handle = nInit()
        // A zero handle is treated as failure here, matching the nonzero requirement every other
        // wrapper enforces.
        check(handle != 0L) { "Native init returned invalid handle (0L)" }
        handle
    }

    /**
     * Nothing here tracks released handles; only the nonzero check guards later calls with the
     * same value.
     */
    fun releaseSafe(handle: Long): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nRelease(handle)
    }

    /**
     * A null surface is passed through unchanged with the given size.
     */
    fun setSurfaceSafe(handle: Long, surface: Surface?, width: Int, height: Int): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nSetSurface(handle, surface, width, height)
    }

    fun setBitmapSafe(handle: Long, bitmap: Bitmap): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nSetBitmap(handle, bitmap)
    }

    fun renderFrameSafe(
        handle: Long,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
        isComparing: Boolean = false
    ): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        // Parameters are pushed before processing so the frame uses them; if nUpdateParams throws,
        // runCatching skips nProcessFrame.
        nUpdateParams(handle, styleIndex, tone, color, intensity)
        nProcessFrame(handle, isComparing)
    }

    /**
     * Shorthand that renders style index 0 with comparison off.
     */
    fun renderFrameSafe(
        handle: Long,
        tone: Float,
        color: Float,
        intensity: Float
    ): Result<Unit> = renderFrameSafe(handle, 0, tone, color, intensity, isComparing = false)

    /**
     * Processes a frame without pushing new parameters.
     */
    fun processFrameSafe(handle: Long, isComparing: Boolean): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nProcessFrame(handle, isComparing)
    }

    fun exportHighResSafe(
        handle: Long,
        srcBitmap: Bitmap,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float
    ): Result<Bitmap> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nExportHighRes(handle, srcBitmap, styleIndex, tone, color, intensity)
    }

    /**
     * These external functions are bound from the loaded library; the wrappers' library check
     * keeps them from being called when loading failed.
     */
    @JvmStatic
    private external fun nInit(): Long

    @JvmStatic
    private external fun nRelease(handle: Long)

    @JvmStatic
    private external fun nSetSurface(handle: Long, surface: Surface?, width: Int, height: Int)

    @JvmStatic
    private external fun nSetBitmap(handle: Long, bitmap: Bitmap?)

    @JvmStatic
    private external fun nUpdateParams(
        handle: Long,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
    )

    /**
     * The Ext variants add four float arrays, any of which may be null.
     */
    @JvmStatic
    private external fun nUpdateParamsExt(
        handle: Long,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
        styleParams: FloatArray?,
        highlightShadow: FloatArray?,
        skinParams: FloatArray?,
        vignetteParams: FloatArray?,
    )

    @JvmStatic
    private external fun nProcessFrame(handle: Long, isComparing: Boolean)

    @JvmStatic
    private external fun nExportHighRes(
        handle: Long,
        srcBitmap: Bitmap,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
    ): Bitmap

    @JvmStatic
    private external fun nExportHighResExt(
        handle: Long,
        srcBitmap: Bitmap,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
        styleParams: FloatArray?,
        highlightShadow: FloatArray?,
        skinParams: FloatArray?,
        vignetteParams: FloatArray?,
    ): Bitmap

    /**
     * Same push-then-process order as renderFrameSafe, using the extended parameters; every extra
     * array defaults to null.
     */
    fun renderFrameExtSafe(
        handle: Long,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
        styleParams: FloatArray? = null,
        highlightShadow: FloatArray? = null,
        skinParams: FloatArray? = null,
        vignetteParams: FloatArray? = null,
        isComparing: Boolean = false
    ): Result<Unit> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nUpdateParamsExt(handle, styleIndex, tone, color, intensity, styleParams, highlightShadow, skinParams, vignetteParams)
        nProcessFrame(handle, isComparing)
    }

    fun exportHighResExtSafe(
        handle: Long,
        srcBitmap: Bitmap,
        styleIndex: Int,
        tone: Float,
        color: Float,
        intensity: Float,
        styleParams: FloatArray? = null,
        highlightShadow: FloatArray? = null,
        skinParams: FloatArray? = null,
        vignetteParams: FloatArray? = null
    ): Result<Bitmap> = runCatching {
        check(isLibraryLoaded) { "Native library 'image_styles_engine' is not loaded" }
        require(handle != 0L) { "Invalid handle: 0L" }
        nExportHighResExt(handle, srcBitmap, styleIndex, tone, color, intensity, styleParams, highlightShadow, skinParams, vignetteParams)
    }

    /**
     * Being const, it is inlined, so the init block above can use it despite being declared later.
     */
    private const val TAG = "NativeStylesEngine"
}
