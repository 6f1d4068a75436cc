/*
 * Draws one fixed bitmap through a native colour engine onto this SurfaceView, with all engine
 * work done on a dedicated HandlerThread. The engine handle, the LUT state and the upload
 * bookkeeping are shared state guarded by engineLock, and a handle of 0 means no engine. Surface
 * callbacks bind the Surface and trigger renderFrameInternal. Each frame reads parameters and
 * topology from the RenderBridge, re-uploads a mask only when its slot key changed, and pushes the
 * source bitmap only after needsTextureUpload is set. Histogram and first-frame results are posted
 * back to the main thread. The last LUT source is remembered so it can be replayed when the
 * Surface is recreated, and release() destroys the handle and stops the thread.
 */
package renrevik.ui.image.colors.core.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.HistogramData
import com.evrimex.colors.oppo.engine.LogChannel
import com.evrimex.colors.oppo.engine.ThrowableFormatter

import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.utils.BitmapNormalizer

/**
 * The bitmap passed here is the only image the preview draws; per-frame changes come from the
 * RenderBridge, not from new bitmaps.
 */
internal class MyStaticGLSurfaceView(context: Context, private val originalBitmap: Bitmap) :
    SurfaceView(context), SurfaceHolder.Callback {

    /**
     * Lazy, so the sRGB ARGB_8888 conversion runs on first access, which is inside
     * renderFrameInternal on the render thread, not in the constructor.
     */
    private val safeOriginalBitmap: Bitmap by lazy { BitmapNormalizer.normalizeToSrgbArgb8888(originalBitmap) }

    /**
     * Set after the first frame whose native result code is 0 and never reset, so
     * onFirstFrameRendered fires at most once per view.
     */
    private var hasRenderedFirstFrame = false

    /**
     * Native 渲染引擎句柄，0 表示尚未创建或已销毁
     */
    private var engineHandle: Long = 0

    /**
     * Volatile because surfaceCreated, surfaceDestroyed and release write it on the main thread
     * while renderFrameInternal and captureHighResFrame read it on the render thread.
     */
    @Volatile private var isSurfaceAvailable = false

    // ===== 回调外置 =====
    private var onEglContextRecreated: (() -> Unit)? = null
    /**
     * Both this and onEglContextRecreated are only ever invoked through mainHandler.
     */
    private var onFirstFrameRendered: (() -> Unit)? = null
    var onHistogramAvailable: ((HistogramData) -> Unit)? = null

    /**
     * These four values are the last ones that setLut3dParams recorded, and
     * restoreLut3dStateIfNeeded replays them after a Surface is recreated.
     */
    private var lastLutIntensity = 0f
    private var lastLuminanceLock = 0f
    private var lastSkinProtection = 0f
    private var lastIsComparing = false
    /**
     * At most one of this and lastLoadedLutFilePath is non-null after a recorded load, because
     * each recorded load sets one and nulls the other.
     */
    private var lastLoadedCubeText: String? = null
    private var lastLoadedLutFilePath: String? = null

    // ★ [参数总线桥接器]
    private var renderBridge: RenderBridge? = null

    /**
     * Started at construction; only release() quits it, so every instance keeps a live thread
     * until then.
     */
    private val renderThread = HandlerThread("StaticGLRenderThread").apply { start() }
    private val renderHandler = Handler(renderThread.looper)
    private val mainHandler = Handler(Looper.getMainLooper())

    private var currentMasks = emptyMap<String, Bitmap>()

    /**
     * When true, the next renderFrameInternal passes safeOriginalBitmap to the native frame call
     * and clears the flag; otherwise it passes null.
     */
    private var needsTextureUpload = true
    /**
     * Holds the maskCacheKey last uploaded to each of the 16 preview slots; null forces that slot
     * to be uploaded again on the next frame.
     */
    private val uploadedMaskKeys = arrayOfNulls<String>(16)

    // ★ [性能优化] 复用 BooleanArray 缓冲区，消除 renderFrameInternal 中的每帧 GC 分配。
    private val layerVisibleBuffer = BooleanArray(16)
    /**
     * Layers at index 16 and above never get a visibility or inversion entry in these arrays.
     */
    private val layerInvertedBuffer = BooleanArray(16)

    // ★ [离屏渲染] captureHighResFrame 专用缓冲区，不干扰主渲染缓冲
    private val exportVisibleBuffer = BooleanArray(16)
    private val exportInvertedBuffer = BooleanArray(16)

    // 确保 Native 引擎操作的线程安全锁
    private val engineLock = Any()


    /**
     * A single Runnable instance lets requestRender remove a pending copy by identity before
     * posting again.
     */
    private val renderRunnable = Runnable { renderFrameInternal() }

    // ★ [性能优化] 复用直方图缓冲区，消除 renderFrameInternal 中 JNI 分配一次性缓冲的每帧 GC
    private val rawHistogramBuffer = IntArray(256 * 4)

    // ════════════════════════════════════════════════════════════════════════
    // 🚀 纯反向通信 (Native C++ ➔ Java 主线程 UI)
    // ════════════════════════════════════════════════════════════════════════

    init {
        // 在渲染线程上提前创建 Native 引擎
        renderHandler.post {
            // Creation runs under the lock on the render thread, and the zero check keeps
            // initEngineSurface and this task from each creating a handle.
            synchronized(engineLock) {
                if (engineHandle == 0L) {
                    engineHandle = NativeColorsEngine.nativeEngineCreate()
                }
            }
        }
        // Rendering only starts once surfaceCreated fires through this registration.
        holder.addCallback(this)
    }
    fun setOnEglContextRecreatedListener(listener: () -> Unit) {
        onEglContextRecreated = listener
    }
    fun setOnFirstFrameRenderedListener(listener: () -> Unit) {
        onFirstFrameRendered = listener
    }

    /** 设置直方图数据回调，回调在主线程执行 */
    fun setOnHistogramAvailableListener(listener: (HistogramData) -> Unit) {
        // Replaces any earlier listener; renderFrameInternal reads the field once per frame, so
        // the swap takes effect on the next frame.
        onHistogramAvailable = listener
        // 立刻触发一次渲染以获取初始直方图
        if (isSurfaceAvailable) requestRender()
    }

    /** 注入参数总线桥接器，渲染线程每帧从中读取参数快照与 Topology */
    fun setRenderBridge(bridge: RenderBridge) {
        renderBridge = bridge
    }

    /** 释放本地渲染上下文 */
    fun release() {
        // Cleared first so requestRender becomes a no-op and any queued renderFrameInternal
        // returns early.
        isSurfaceAvailable = false
        // If reading the handler fails, the elvis branch destroys the handle on the calling thread
        // under the same lock.
        runCatching { renderHandler }.getOrNull()?.let { handler ->
            val latch = CountDownLatch(1)
            handler.post {
                synchronized(engineLock) {
                    val handle = engineHandle
                    if (handle != 0L) {
                        NativeColorsEngine.nativeEngineDestroy(handle)
                        engineHandle = 0
                    }
                }
                latch.countDown()
            }
            // The wait is capped at 200 ms. quitSafely still runs messages already queued, so the
            // destroy task posted above runs even if the wait timed out.
            try { latch.await(200, TimeUnit.MILLISECONDS) } catch (_: InterruptedException) { Thread.currentThread().interrupt() }
            finally {
                runCatching { renderThread.quitSafely() }
            }
        } ?: synchronized(engineLock) {
            if (engineHandle != 0L) {
                NativeColorsEngine.nativeEngineDestroy(engineHandle)
                engineHandle = 0
            }
        }
    }

    /** 生命周期回调：暂停时不做处理，恢复时若 Surface 可用则重绘 */
    fun onPause() {}
    /**
     * Nothing is redrawn if the Surface is gone; surfaceCreated will draw the next frame instead.
     */
    fun onResume() {
        if (isSurfaceAvailable) requestRender()
    }


    /**
     * Each mask is converted on the calling thread before a redraw is requested.
     */
    fun updateMasks(masks: Map<String, Bitmap>) {
        val normalizedMasks = masks.mapValues { (_, bitmap) ->
            BitmapNormalizer.normalizeToSrgbArgb8888(bitmap)
        }
        currentMasks = normalizedMasks
        requestRender()
    }

    /**
     * 触发渲染，提交至独立渲染线程
     */
    fun requestRender() {
        // Without a Surface the request is dropped, not queued.
        if (!isSurfaceAvailable) return
        // Removing the pending runnable first collapses a burst of requests into one frame, for
        // example five slider events before the thread wakes cause one render.
        renderHandler.removeCallbacks(renderRunnable)
        renderHandler.post(renderRunnable)
    }

    // ════════════════════════════════════════════════════════════════════════
    // 3D LUT 控制接口 (桥接至 NDK)
    // ════════════════════════════════════════════════════════════════════════

    /**
     * 加载 .cube 文件内容进行 3D LUT 纹理烘焙
     * 使用 CountDownLatch 等待渲染线程的加载结果（最多 500ms）。
     */
    fun loadLut3d(cubeText: String?): Boolean {
        // Written on the render thread and read here after the latch. The result stays false if
        // there is no engine or if 500 ms pass before the task runs.
        var loaded = false
        val latch = CountDownLatch(1)
        renderHandler.post {
            synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    loaded = NativeColorsEngine.nativeEngineLoadLut3d(handle, cubeText)
                    // A null cubeText counts as clearing the LUT, so that state is recorded even
                    // when the native call returns false.
                    if (loaded || cubeText == null) {
                        lastLoadedCubeText = cubeText
                        lastLoadedLutFilePath = null
                    }
                }
            }
            latch.countDown()
        }
        try {
            latch.await(500, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        // 加载成功或清除 LUT 后触发绘图
        if (loaded || cubeText == null) requestRender()
        return loaded
    }

    /** 同 loadLut3d，但通过回调获取结果，不阻塞调用者线程 */
    fun loadLut3dAsync(cubeText: String?, onComplete: ((Boolean) -> Unit)? = null) {
        // onComplete runs on the render thread, not the main thread, so UI work inside it must be
        // posted by the caller.
        renderHandler.post {
            val loaded = synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    val success = NativeColorsEngine.nativeEngineLoadLut3d(handle, cubeText)
                    if (success || cubeText == null) {
                        lastLoadedCubeText = cubeText
                        lastLoadedLutFilePath = null
                    }
                    success
                } else {
                    false
                }
            }
            // requestRender posts a new runnable, so the redraw runs after this task finishes.
            if (loaded || cubeText == null) requestRender()
            onComplete?.invoke(loaded)
        }
    }

    /**
     * 由 Native 层从 .cube 文件路径加载 3D LUT
     */
    fun loadLut3dFromFile(filePath: String): Boolean {
        var loaded = false
        val latch = CountDownLatch(1)
        renderHandler.post {
            synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    loaded = NativeColorsEngine.nativeEngineLoadLut3dFromFile(handle, filePath)
                    // Only a successful file load is recorded; a failed one leaves the previous
                    // cube text or path as the state to restore.
                    if (loaded) {
                        lastLoadedLutFilePath = filePath
                        lastLoadedCubeText = null
                    }
                }
            }
            latch.countDown()
        }
        try {
            latch.await(500, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        if (loaded) requestRender()
        return loaded
    }

    /** 同 loadLut3dFromFile，但通过回调获取结果，不阻塞调用者线程 */
    fun loadLut3dFromFileAsync(filePath: String, onComplete: ((Boolean) -> Unit)? = null) {
        renderHandler.post {
            val loaded = synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    val success = NativeColorsEngine.nativeEngineLoadLut3dFromFile(handle, filePath)
                    if (success) {
                        lastLoadedLutFilePath = filePath
                        lastLoadedCubeText = null
                    }
                    success
                } else {
                    false
                }
            }
            if (loaded) requestRender()
            onComplete?.invoke(loaded)
        }
    }

    /**
     * 更新 3D LUT 效果参数并触发重绘
     */
    fun setLut3dParams(
        intensity: Float,
        luminanceLock: Float,
        skinProtection: Float,
        isComparing: Boolean = false
    ) {
        // Unlike the load methods, this runs the native call on the caller's thread, holding
        // engineLock.
        synchronized(engineLock) {
            // Returning here releases the lock and skips recording, so parameters set before the
            // engine exists are not replayed later.
            if (engineHandle == 0L) return
            lastLutIntensity = intensity
            lastLuminanceLock = luminanceLock
            lastSkinProtection = skinProtection
            lastIsComparing = isComparing
            NativeColorsEngine.nativeEngineSetLut3dParams(
                engineHandle,
                intensity,
                luminanceLock,
                skinProtection,
                isComparing
            )
            requestRender()
        }
    }

    /** 在渲染线程清除 Native 层的 LUT 缓存 */
    fun clearLutCache() {
        // The clear is posted to the render thread and does not redraw.
        val handler = runCatching { renderHandler }.getOrNull() ?: return
        handler.post {
            synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    NativeColorsEngine.nativeEngineClearLutCache(handle)
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread under the lock and returns null when there is no
     * engine.
     */
    fun bakeToCube(title: String?): String? {
        synchronized(engineLock) {
            if (engineHandle == 0L) return null
            return NativeColorsEngine.nativeEngineBakeToCube(engineHandle, title)
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // 离屏高清渲染接口 (Offscreen Render Engine)
    // ════════════════════════════════════════════════════════════════════════

    fun captureHighResFrame(fullResBitmap: Bitmap, buffer: FloatArray, topology: RenderTopology, masks: Map<String, Bitmap>, callback: ((Bitmap) -> Unit)) {
        // The whole export runs on the render thread while holding engineLock, so no preview frame
        // can interleave with it.
        renderHandler.post {
            val result = synchronized(engineLock) {
                if (engineHandle != 0L && NativeColorsEngine.isAvailable()) {
                    try {
                        uploadNoiseTextureIfNeeded()
                        // Output matches the normalized source size, and it is created mutable in
                        // sRGB.
                        val source = BitmapNormalizer.normalizeToSrgbArgb8888(fullResBitmap)
                        val output = Bitmap.createBitmap(
                            source.width,
                            source.height,
                            Bitmap.Config.ARGB_8888,
                            true,
                            ColorSpace.get(ColorSpace.Named.SRGB)
                        )
                        // The full layer count goes to native even above 16, while only the first
                        // 16 buffer entries are filled.
                        val layerCount = topology.layers.size
                        Arrays.fill(exportVisibleBuffer, false)
                        Arrays.fill(exportInvertedBuffer, false)
                        topology.layers.forEachIndexed { i, layer ->
                            if (i < 16) {
                                exportVisibleBuffer[i] = layer.isVisible
                                exportInvertedBuffer[i] = layer.isInverted
                                val maskBitmap = masks[layer.maskCacheKey]
                                if (maskBitmap != null) {
                                    val normalizedMask = if (maskBitmap.config == Bitmap.Config.ALPHA_8) {
                                        maskBitmap
                                    } else {
                                        BitmapNormalizer.normalizeToSrgbArgb8888(maskBitmap)
                                    }
                                    // Masks here overwrite the preview's native slots, so the
                                    // slot's uploadedMaskKeys entry is cleared for re-upload.
                                    NativeColorsEngine.nativeEngineUpdateMask(engineHandle, i, normalizedMask)
                                    uploadedMaskKeys[i] = null
                                }
                            }
                        }
                        val resultCode = NativeColorsEngine.nativeEngineRenderBitmap(
                            engineHandle,
                            source,
                            output,
                            buffer,
                            layerCount,
                            exportVisibleBuffer,
                            exportInvertedBuffer,
                            -1L,
                            topology.lutVersion,
                            topology.curvesControlPoints
                        )
                        // Code 0 returns the rendered output. Any other code logs and returns the
                        // normalized but unprocessed source.
                        if (resultCode == 0) {
                            output
                        } else {
                            LogChannel.log(DebugLogger.defaultLogger(), null) {
                                "❌ [Native NDK Lock] 离屏 Native 抓帧失败, 错误码: $resultCode"
                            }
                            source
                        }
                    } catch (e: Exception) {
                        val tag = DebugLogger.defaultLogger().tag
                        if (Log.isLoggable(tag, Log.ERROR)) {
                            Log.e(tag, ThrowableFormatter.format(e))
                            Log.e(tag, "❌ [Native NDK Lock] 离屏抓帧渲染过程出现异常")
                        }
                        // On an exception the caller gets back the bitmap it passed in, not the
                        // normalized copy.
                        fullResBitmap
                    } finally {
                        // 离屏渲染覆盖了蒙版槽位，恢复预览画面
                        if (isSurfaceAvailable) renderFrameInternal()
                    }
                } else {
                    val tag = DebugLogger.defaultLogger().tag
                    if (Log.isLoggable(tag, Log.WARN)) {
                        Log.w(tag, "⚠️ Native 引擎未就绪，使用原图导出")
                    }
                    fullResBitmap
                }
            }
            // The result bitmap is always delivered on the main thread.
            mainHandler.post { callback(result) }
        }
    }


    /**
     * 在渲染线程上为新的 Surface 初始化引擎（必要时创建）、恢复 LUT 状态并重绘。
     * 由 surfaceCreated 调用。
     */
    private fun initEngineSurface(surface: Surface, width: Int, height: Int) {
        synchronized(engineLock) {
            // The Surface may have become invalid between surfaceCreated posting this task and the
            // task running.
            if (!surface.isValid) return
            var handle = engineHandle
            if (handle == 0L) {
                handle = NativeColorsEngine.nativeEngineCreate()
                engineHandle = handle
            }
            // 新建或重构了渲染上下文，下一次渲染循环内必须要安全重新装载要素值
            needsTextureUpload = true
            // The noise texture and saved LUT are reapplied after the Surface is set. The listener
            // is then notified on the main thread, and a frame is drawn directly instead of
            // through requestRender.
            NativeColorsEngine.nativeEngineSetSurface(handle, surface, width, height)
            uploadNoiseTextureIfNeeded()
            restoreLut3dStateIfNeeded()
            mainHandler.post { onEglContextRecreated?.invoke() }
            renderFrameInternal()
        }
    }

    private fun uploadNoiseTextureIfNeeded() {
        synchronized(engineLock) {
            val engineId = engineHandle
            if (engineId == 0L) return
            try {
                // The decoded noise bitmap is cached in the companion, so all instances share it.
                // A null decode leaves the cache empty and simply skips the upload. inScaled=false
                // keeps the resource's pixel size regardless of screen density.
                val noiseBitmap = cachedNoiseBitmap ?: run {
                    val options = BitmapFactory.Options().apply {
                        inScaled = false
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                    }
                    BitmapFactory.decodeResource(resources, R.drawable.core_image_colors_noise_texture, options)?.also {
                        cachedNoiseBitmap = it
                    }
                } ?: return
                // A recycled cached bitmap is skipped, not decoded again.
                if (noiseBitmap.isRecycled) return
                NativeColorsEngine.nativeEngineSetNoiseBitmap(engineId, noiseBitmap)
            } catch (e: Exception) {
                val tag = DebugLogger.defaultLogger().tag
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, ThrowableFormatter.format(e))
                    Log.e(tag, "加载并上传 core_image_colors_noise_texture.webp 失败")
                }
            }
        }
    }

    /** 核心渲染逻辑：将纹理、匹配蒙版与整合后的矩阵推往 C++ 管线 */
    private fun renderFrameInternal() {
        synchronized(engineLock) {
            if (engineHandle == 0L || !isSurfaceAvailable) return
            // Without a bridge no frame is drawn; setRenderBridge must come first.
            val bridge = renderBridge ?: return

            // ★ UI 从主线程写入参数总线，这里只读取。
            val matrix = bridge.pollParams()
            val dirtyFlags = bridge.pollDirtyFlags()

            val topology = bridge.topology
            // A missing topology gives 0 layers, LUT version 0 and null curve points.
            val layerCount = topology?.layers?.size ?: 0

            // ★ [性能优化] 复用预分配的 BooleanArray，每帧整体重置。
            Arrays.fill(layerVisibleBuffer, false)
            Arrays.fill(layerInvertedBuffer, false)
            topology?.layers?.forEachIndexed { i, layer ->
                if (i < 16) {
                    layerVisibleBuffer[i] = layer.isVisible
                    layerInvertedBuffer[i] = layer.isInverted
                    val maskBitmap = bridge.loadedMasks[layer.maskCacheKey]
                    // Uploads only when the slot's key changed. If slot 2 last got key "a" and the
                    // layer still uses "a", it is skipped. After surfaceDestroyed or an export
                    // clears the slot, it is sent again. A key with no loaded bitmap leaves the
                    // slot untouched.
                    if (maskBitmap != null && uploadedMaskKeys[i] != layer.maskCacheKey) {
                        val normalizedMask = if (maskBitmap.config == Bitmap.Config.ALPHA_8) {
                            maskBitmap
                        } else {
                            BitmapNormalizer.normalizeToSrgbArgb8888(maskBitmap)
                        }
                        NativeColorsEngine.nativeEngineUpdateMask(engineHandle, i, normalizedMask)
                        uploadedMaskKeys[i] = layer.maskCacheKey
                    }
                }
            }

            // ★ 纹理推送策略：明确地仅在 surface 切换或刚创建实例时推送一次
            val texBitmapToPush: Bitmap? = if (needsTextureUpload) {
                needsTextureUpload = false
                safeOriginalBitmap
            } else {
                null
            }

            // ★ [性能优化] 复用 rawHistogramBuffer 替代每帧分配一次性缓冲
            val histCb = onHistogramAvailable
            // Passing null when no listener is set lets the native call skip filling the
            // histogram.
            val histoBuffer = if (histCb != null) rawHistogramBuffer else null

            // ★ 一举传入所有要素值
            val resultCode = NativeColorsEngine.nativeEngineRenderFrame(
                engineHandle,
                texBitmapToPush,
                safeOriginalBitmap.width,
                safeOriginalBitmap.height,
                matrix,
                layerCount,
                layerVisibleBuffer,
                layerInvertedBuffer,
                dirtyFlags,
                (topology?.lutVersion ?: 0L),
                topology?.curvesControlPoints,
                histoBuffer
            )

            // ★ Native ➔ Java 主线程 UI 层反向通信 (直方图)
            // 从引擎共享缓冲区快照数据以供主线程消费
            if (resultCode == 0) {
                if (histCb != null) {
                    // The buffer holds four 256-entry channels: R at 0–255, G at 256–511, B at
                    // 512–767 and L at 768–1023. Copying them out means the next frame can refill
                    // the buffer while the main thread still holds this data.
                    val r = IntArray(256).also { System.arraycopy(rawHistogramBuffer, 0, it, 0, 256) }
                    val g = IntArray(256).also { System.arraycopy(rawHistogramBuffer, 256, it, 0, 256) }
                    val b = IntArray(256).also { System.arraycopy(rawHistogramBuffer, 512, it, 0, 256) }
                    val l = IntArray(256).also { System.arraycopy(rawHistogramBuffer, 768, it, 0, 256) }
                    val data = HistogramData(r, g, b, l)
                    mainHandler.post { histCb(data) }
                }
                // Only a frame with result code 0 counts as the first frame.
                if (!hasRenderedFirstFrame) {
                    hasRenderedFirstFrame = true
                    mainHandler.post { onFirstFrameRendered?.invoke() }
                }
            }
        }
    }


    /**
     * Called from initEngineSurface so a new Surface gets the same LUT as before. Cube text takes
     * precedence over a file path.
     */
    internal fun restoreLut3dStateIfNeeded() {
        synchronized(engineLock) {
            if (engineHandle == 0L) return
            val cubeText = lastLoadedCubeText
            val filePath = lastLoadedLutFilePath
            when {
                cubeText != null -> NativeColorsEngine.nativeEngineLoadLut3d(engineHandle, cubeText)
                filePath != null -> NativeColorsEngine.nativeEngineLoadLut3dFromFile(engineHandle, filePath)
                else -> return
            }
            NativeColorsEngine.nativeEngineSetLut3dParams(
                engineHandle,
                lastLutIntensity,
                lastLuminanceLock,
                lastSkinProtection,
                lastIsComparing
            )
        }
    }
    // ════════════════════════════════════════════════════════════════════════
    // [OVERRIDE CALLBACKS] 底层 SurfaceHolder 回调适配
    // ════════════════════════════════════════════════════════════════════════
    companion object {
        /**
         * Volatile and in the companion, so a bitmap decoded by one instance is visible to every
         * other instance.
         */
        @Volatile
        private var cachedNoiseBitmap: Bitmap? = null


    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The flag is set on the main thread before posting, so requestRender calls made right
        // after this are accepted.
        isSurfaceAvailable = true
        needsTextureUpload = true
        val surface = holder.surface
        val width = holder.surfaceFrame.width()
        val height = holder.surfaceFrame.height()
        // The size is read from surfaceFrame here on the main thread and passed with the Surface
        // to the render task.
        renderHandler.post { initEngineSurface(surface, width, height) }
    }


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val surface = holder.surface
        renderHandler.post {
            synchronized(engineLock) {
                val handle = engineHandle
                // Sizes of zero or less are ignored, so no Surface is set and no frame is drawn
                // for them.
                if (handle != 0L && width > 0 && height > 0) {
                    needsTextureUpload = true
                    NativeColorsEngine.nativeEngineSetSurface(handle, surface, width, height)
                    renderFrameInternal()
                }
            }
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Frames already queued return early once this is false.
        isSurfaceAvailable = false
        needsTextureUpload = true
        
        // 清空已上传蒙版记录，Surface 重建后需重新上传
        java.util.Arrays.fill(uploadedMaskKeys, null)
        
        // A Surface must not be used after surfaceDestroyed returns, so this waits up to 200 ms
        // for the render thread to detach it by passing null.
        val latch = CountDownLatch(1)
        renderHandler.post {
            synchronized(engineLock) {
                val handle = engineHandle
                if (handle != 0L) {
                    NativeColorsEngine.nativeEngineSetSurface(handle, null, 0, 0)
                }
            }
            latch.countDown()
        }
        try {
            latch.await(200, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
