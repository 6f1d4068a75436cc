/*
 * Drives an image-editing screen that applies an atmosphere filter to a picture, blended through a
 * 512×512 grayscale mask that the user paints or fills from subject segmentation. UI events enter
 * through onEvent and change one AtmosphereUiState flow, while one-shot toasts go out through a
 * buffered effect channel. Any change that affects the picture calls requestRender, which puts a
 * request into a conflated channel; a debounced collector runs renderInternal, which blends the
 * native filter result with the source by the mask. Mask edits run serially on a single-thread
 * dispatcher, and filter, params and mask snapshots are pushed to a history manager for undo and
 * redo.
 */
package renrevik.ui.image.atmosphere.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.core.graphics.scale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.HistoryManager
import com.evrimex.colors.oppo.engine.HistoryTracker
import com.evrimex.colors.oppo.engine.NoDialog
import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.RenderRequest
import com.evrimex.colors.oppo.engine.AtmosphereRenderRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.hypot
import kotlin.math.sqrt
import renrevik.feature.image.vision.portrait.MultiClassSegmenter
import renrevik.ui.image.atmosphere.core.NativeAtmosphereRenderer
import renrevik.ui.image.atmosphere.model.AtmosphereEffect
import renrevik.ui.image.atmosphere.model.AtmosphereEvent
import renrevik.ui.image.atmosphere.model.AtmosphereFilterType
import renrevik.ui.image.atmosphere.model.AtmosphereParams
import renrevik.ui.image.atmosphere.model.AtmosphereTool
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.model.BrushParams

/**
 * 创意体验大气蒙版 ViewModel
 */
class AtmosphereViewModel(
    private val context: Context,
    private val imageUri: Uri?,
    private val multiClassSegmenter: MultiClassSegmenter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : ViewModel() {

    /**
     * Pins the three dispatchers to IO, Default and Main, so callers that pass only context, URI
     * and segmenter get the same setup as the primary constructor's defaults.
     */
    constructor(context: Context, imageUri: Uri?, multiClassSegmenter: MultiClassSegmenter) : this(
        context,
        imageUri,
        multiClassSegmenter,
        Dispatchers.IO,
        Dispatchers.Default,
        Dispatchers.Main
    )

    /**
     * Single state for the screen; every handler changes it through update with copy, so
     * coroutines on different dispatchers do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(
        AtmosphereUiState(sourceUri = imageUri)
    )
    val uiState: StateFlow<AtmosphereUiState> = _uiState.asStateFlow()

    // 缓冲通道
    private val _effect = Channel<AtmosphereEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow consumes items, so each effect reaches one collector only; BUFFERED lets
     * background coroutines send without waiting for a collector until the buffer fills.
     */
    val effect: Flow<AtmosphereEffect> = _effect.receiveAsFlow()

    /**
     * Holds the undo stack, the redo stack and the current snapshot; undo, redo and
     * updateHistoryState lock on this object while they touch the stacks.
     */
    private val historyManager = HistoryManager()

    /**
     * Zero means no native renderer: it is set to 0 when init throws and after release, and
     * releaseNativeRenderer does nothing while it is 0.
     */
    private var nativeHandle: Long = 0L

    // 合并通道：只保留最新的渲染请求
    private val renderChannel = Channel<AtmosphereRenderRequest>(Channel.CONFLATED)

    /**
     * Row-major 512×512 mask with one byte per pixel, read as 0..255, starting at all 0xFF. In
     * renderInternal, 255 keeps the source pixel and 0 shows the full filter result, so painting
     * lowers values and erasing raises them.
     */
    private val maskBytes = ByteArray(MASK_SIZE * MASK_SIZE) { 0xFF.toByte() }

    /**
     * Preview copy of maskBytes, rebuilt by syncMaskBytesToBitmap; it stays null if creation
     * failed, and strokes then skip the preview update.
     */
    private var maskBitmap: Bitmap? = null

    /**
     * Incremented on each mask change and copied into the UI state and render requests, so
     * observers can tell the mask changed even though the same Bitmap instance is reused.
     */
    private var maskVersion = 0L

    /**
     * Copy of the mask taken just before the segmentation overlay. commitMaskStroke compares
     * against it to detect edits, restoreSnapshot checks whether it exists to decide on the
     * feather effect, and resetAll clears it.
     */
    private var preSmartEraseMaskBackup: ByteArray? = null

    /**
     * Segmentation alpha bytes for the current source, reused by later smart erases so the
     * segmenter is skipped; applyMaskStroke sets it back to null.
     */
    private var cachedSubjectMask: ByteArray? = null

    // Mask strokes and commits run one at a time, in the order they were issued.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val maskDispatcher: CoroutineDispatcher = defaultDispatcher.limitedParallelism(1)

    init {
        initNativeRenderer()
        setupRenderPipeline()
        initMaskBitmap()
        // The first history entry is recorded after the mask bitmap exists and before any image
        // load or edit, so it holds the default filter, its params and the all-0xFF mask.
        historyManager.reset()
        historyManager.push(
            _uiState.value.selectedFilter,
            _uiState.value.currentParams,
            maskBytes
        )
        updateHistoryState()
        // Loading is asynchronous; until it finishes sourceBitmap is null and requestRender
        // returns without queuing anything.
        imageUri?.let { loadImage(it) }
    }

    /**
     * Sends each UI event to one private handler; SaveAndExport is a fixed JPEG export at quality
     * 100, while ExportImage takes format and quality from the event.
     */
    fun onEvent(event: AtmosphereEvent) {
        when (event) {
            is AtmosphereEvent.SelectFilter -> selectFilter(event.filter)
            is AtmosphereEvent.UpdateParams -> updateParams(event.params)
            is AtmosphereEvent.UpdateBrush -> updateBrush(event.brush)
            is AtmosphereEvent.SwitchTool -> switchTool(event.tool)
            is AtmosphereEvent.ApplyMaskStroke -> applyMaskStroke(event.strokePoints)
            is AtmosphereEvent.SyncMaskData -> syncMaskFromViewport(event.maskBytes)
            is AtmosphereEvent.CommitMaskStroke -> commitMaskStroke()
            is AtmosphereEvent.SmartSubjectErase -> smartSubjectErase()
            is AtmosphereEvent.SetComparing -> setComparing(event.comparing)
            is AtmosphereEvent.SetSplitComparing -> setSplitComparing(event.split)
            is AtmosphereEvent.UpdateSplitRatio -> updateSplitRatio(event.ratio)
            is AtmosphereEvent.Undo -> undo()
            is AtmosphereEvent.Redo -> redo()
            is AtmosphereEvent.Reset -> resetAll()
            is AtmosphereEvent.SaveAndExport -> exportImage(Bitmap.CompressFormat.JPEG, 100)
            is AtmosphereEvent.ExportImage -> exportImage(event.format, event.quality)
            is AtmosphereEvent.DismissCelebrate -> dismissCelebrate()
            is AtmosphereEvent.DismissDialog -> dismissDialog()
            is AtmosphereEvent.ClearError -> clearError()
        }
    }

    /**
     * Catches Throwable rather than Exception, so linkage failures, which are Errors, also leave
     * the handle at 0 instead of escaping the constructor.
     */
    private fun initNativeRenderer() {
        try {
            nativeHandle = NativeAtmosphereRenderer.nativeInit()
            logDebug("NativeAtmosphereRenderer initialized, handle = $nativeHandle")
        } catch (e: Throwable) {
            logError("NativeAtmosphereRenderer initialization failed", e)
            nativeHandle = 0L
        }
    }

    private fun releaseNativeRenderer() {
        if (nativeHandle != 0L) {
            try {
                NativeAtmosphereRenderer.nativeRelease(nativeHandle)
                logDebug("NativeAtmosphereRenderer released, handle = $nativeHandle")
            } catch (e: Throwable) {
                logError("NativeAtmosphereRenderer release failed", e)
            }
            // Cleared even when release throws, so a second call never passes the same handle to
            // nativeRelease again.
            nativeHandle = 0L
        }
    }

    /**
     * 初始化蒙版 Bitmap
     * maskBytes 是灰度字节数组（0-255），Bitmap 使用 ARGB_8888 格式。
     */
    private fun initMaskBitmap() {
        try {
            // A 512×512 ARGB_8888 bitmap takes 1 MiB; if creation fails the error is only logged
            // and maskBitmap stays null.
            val bitmap = Bitmap.createBitmap(MASK_SIZE, MASK_SIZE, Bitmap.Config.ARGB_8888)
            // 用白色 + 完全不透明填充（maskByte=255 的显示形式）
            val pixels = IntArray(MASK_SIZE * MASK_SIZE) { 0xFFFFFFFF.toInt() }
            bitmap.setPixels(pixels, 0, MASK_SIZE, 0, 0, MASK_SIZE, MASK_SIZE)
            maskBitmap = bitmap
            _uiState.update { it.copy(maskBitmap = bitmap) }
        } catch (e: Throwable) {
            logError("Failed to create mask bitmap", e)
        }
    }

    /**
     * 将 maskBytes 同步到 maskBitmap（重建预览蒙版）
     */
    private fun syncMaskBytesToBitmap() {
        // The version is bumped before the null check, so the counter still changes when there is
        // no preview bitmap.
        maskVersion++
        val bitmap = maskBitmap ?: return
        // 每像素打包为 32-bit ARGB Int，alpha 与 RGB 均取 maskByte
        val pixels = IntArray(MASK_SIZE * MASK_SIZE) { i ->
            val v = maskBytes[i].toInt() and 0xFF
            (v shl 24) or (v shl 16) or (v shl 8) or v
        }
        // Pixel (x, y) sits at index y×512+x, matching the stride of 512 given to setPixels; for
        // example, mask byte 0x80 becomes 0x80808080, a half-transparent grey.
        bitmap.setPixels(pixels, 0, MASK_SIZE, 0, 0, MASK_SIZE, MASK_SIZE)
        // The same Bitmap instance is published again and Bitmap compares by identity, so the
        // changed maskVersion is what makes this state differ and reach collectors.
        _uiState.update { it.copy(maskBitmap = bitmap, maskVersion = maskVersion) }
    }

    /**
     * 从视口数据同步蒙版到 maskBytes 并重建 maskBitmap
     */
    private fun syncMaskFromViewport(newMaskBytes: ByteArray) {
        // Input of any other length is ignored without an error, so a viewport mask of a different
        // size leaves maskBytes untouched.
        if (newMaskBytes.size == maskBytes.size) {
            System.arraycopy(newMaskBytes, 0, maskBytes, 0, maskBytes.size)
            syncMaskBytesToBitmap()
            maskVersion++
        }
    }

    private fun setupRenderPipeline() {
        // A request followed by another within 16 ms is dropped by debounce, and collectLatest
        // cancels a running renderInternal when a newer request arrives, so a burst such as a
        // slider drag ends with a render of the latest state.
        viewModelScope.launch(defaultDispatcher) {
            renderChannel.receiveAsFlow()
                .debounce(16L)
                .collectLatest { request ->
                    renderInternal(request)
                }
        }
    }

    /**
     * 将归一化的描边点换算到蒙版像素坐标，并按 stepPx 间距插值
     */
    private fun interpolateStrokePoints(points: List<Pair<Float, Float>>, stepPx: Float): List<Pair<Float, Float>> {
        // Empty or single-point input is only scaled to mask pixels; for example, (0.5, 0.25)
        // becomes (256, 128).
        if (points.size <= 1) {
            return points.map { (nx, ny) -> Pair(nx * MASK_SIZE, ny * MASK_SIZE) }
        }
        val result = ArrayList<Pair<Float, Float>>()
        // Each segment adds its start point and evenly spaced inner points but not its end, which
        // is the next segment's start; from (0,0) to (0.1,0) with stepPx 10, dist is 51.2, steps
        // is 5, and x = 0, 10.24, 20.48, 30.72 and 40.96 are added.
        for (i in 0 until points.size - 1) {
            val x0 = points[i].first * MASK_SIZE
            val y0 = points[i].second * MASK_SIZE
            val x1 = points[i + 1].first * MASK_SIZE
            val y1 = points[i + 1].second * MASK_SIZE
            val dx = x1 - x0
            val dy = y1 - y0
            val dist = hypot(dx.toDouble(), dy.toDouble()).toFloat()
            // maxOf keeps at least one point per segment, so coincident or very close points still
            // add their start.
            val steps = maxOf(1, (dist / stepPx).toInt())
            for (j in 0 until steps) {
                val t = j.toFloat() / steps
                result.add(Pair(x0 + t * dx, y0 + t * dy))
            }
        }
        // 添加最后一个点
        val last = points.last()
        // Ends the stroke with the final point, which the segment loop never adds.
        result.add(Pair(last.first * MASK_SIZE, last.second * MASK_SIZE))
        return result
    }

    /**
     * Public so a new URI can be loaded later; decoding and error handling stay on ioDispatcher,
     * and each failure sets errorMessage and also sends a toast.
     */
    fun loadImage(uri: Uri) {
        viewModelScope.launch(ioDispatcher) {
            try {
                _uiState.update { it.copy(errorMessage = null) }

                val bitmap = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // With inJustDecodeBounds, only the dimensions are written into options and no
                    // pixels are allocated; this read consumes the stream, so a second stream is
                    // opened for the real decode.
                    BitmapFactory.decodeStream(inputStream, null, options)

                    val maxSize = 2048
                    val width = options.outWidth
                    val height = options.outHeight
                    var inSampleSize = 1
                    // Doubles the sample size until both sides fit within 2048; 5000×3000 goes to
                    // 2 and then 4, decoding at about 1250×750. If the bounds pass failed,
                    // outWidth and outHeight are -1 and the factor stays 1.
                    while (width / inSampleSize > maxSize || height / inSampleSize > maxSize) {
                        inSampleSize *= 2
                    }

                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        val options2 = BitmapFactory.Options().apply {
                            this.inSampleSize = inSampleSize
                        }
                        BitmapFactory.decodeStream(stream, null, options2)
                    }
                }

                // A null result covers a URI that cannot be opened and a stream that cannot be
                // decoded; a decoded image becomes both the source and the first rendered image.
                if (bitmap != null) {
                    _uiState.update {
                        it.copy(
                            sourceBitmap = bitmap,
                            renderedBitmap = bitmap
                        )
                    }
                    requestRender()
                } else {
                    _uiState.update {
                        it.copy(errorMessage = "无法解码图片")
                    }
                    _effect.send(AtmosphereEffect.ShowToast("图片加载失败"))
                }
            } catch (e: Throwable) {
                logError("Failed to decode image", e)
                _uiState.update {
                    it.copy(errorMessage = "图片加载失败: ${e.message}")
                }
                _effect.send(AtmosphereEffect.ShowToast("图片加载失败"))
            }
        }
    }

    /**
     * Selecting a filter replaces the current params with that filter's defaults and records a
     * history entry with the current mask.
     */
    private fun selectFilter(filter: AtmosphereFilterType) {
        val defaultParams = AtmosphereParams.defaultFor(filter)
        _uiState.update {
            it.copy(
                selectedFilter = filter,
                currentParams = defaultParams
            )
        }
        historyManager.push(filter, defaultParams, maskBytes)
        updateHistoryState()
        requestRender()
    }

    /**
     * Each call records a history entry, so every params update sent through onEvent becomes its
     * own undo step.
     */
    private fun updateParams(params: AtmosphereParams) {
        _uiState.update { it.copy(currentParams = params) }
        historyManager.push(_uiState.value.selectedFilter, params, maskBytes)
        updateHistoryState()
        requestRender()
    }

    /**
     * Brush changes affect only later strokes; they are neither rendered nor recorded in history.
     */
    private fun updateBrush(brush: BrushParams) {
        _uiState.update { it.copy(brushParams = brush) }
    }

    private fun switchTool(tool: AtmosphereTool) {
        _uiState.update { it.copy(currentTool = tool) }
    }

    /**
     * Because it runs on maskDispatcher, it sees the mask after all earlier queued strokes have
     * finished.
     */
    private fun commitMaskStroke() {
        viewModelScope.launch(maskDispatcher) {
            val backup = preSmartEraseMaskBackup
            // After a smart erase, any byte that differs from the backup counts as a change;
            // otherwise a change means some byte below 250, so edits that keep every value at 250
            // or above are not counted.
            val hasChange = if (backup != null) {
                maskBytes.withIndex().any { (i, v) ->
                    (v.toInt() and 0xFF) != (backup.getOrElse(i) { 0 }.toInt() and 0xFF)
                }
            } else {
                maskBytes.any { (it.toInt() and 0xFF) < 250 }
            }

            // Split compare is turned on when the mask changed and off otherwise, and the feather
            // effect is hidden on every commit.
            val showCompare = hasChange
            _uiState.update {
                it.copy(
                    showFeatherEffect = false,
                    maskVersion = maskVersion,
                    isSplitComparing = showCompare
                )
            }
            if (showCompare) {
                requestRender()
            }

            // A history entry is pushed whether or not the mask changed.
            historyManager.push(_uiState.value.selectedFilter, _uiState.value.currentParams, maskBytes)
            updateHistoryState()
        }
    }

    /**
     * Brush settings are read on the caller's thread before launching, so a brush change that
     * arrives while this stroke waits in the queue does not alter it.
     */
    private fun applyMaskStroke(strokePoints: List<Pair<Float, Float>>) {
        if (strokePoints.isEmpty()) return
        val currentBrush = _uiState.value.brushParams
        // Turns brush size into a radius in mask pixels: size × 5.12 gives the diameter on the 512
        // grid, which is then halved; size 20 gives radius 51.2 and dab spacing 15.36 px.
        val brushSize = currentBrush.size * 5.12f * 0.5f
        val hardness = currentBrush.hardness.coerceIn(0f, 1f)
        val opacity = currentBrush.opacity.coerceIn(0f, 1f)
        val isEraser = currentBrush.isEraser

        viewModelScope.launch(maskDispatcher) {
            // Spacing dabs at 30% of the radius makes neighbouring circles overlap heavily along
            // the stroke.
            val stepPx = brushSize * 0.3f
            val interpolated = interpolateStrokePoints(strokePoints, stepPx)
            val maskData = maskBytes
            val brushRadius = brushSize

            // Each dab visits only the bounding square of its circle clamped to the grid; pixels
            // beyond the radius are skipped.
            for ((cx, cy) in interpolated) {
                val minX = maxOf(0, (cx - brushRadius).toInt())
                val maxX = minOf(MASK_SIZE - 1, (cx + brushRadius).toInt())
                val minY = maxOf(0, (cy - brushRadius).toInt())
                val maxY = minOf(MASK_SIZE - 1, (cy + brushRadius).toInt())

                for (py in minY..maxY) {
                    val rowOffset = py * MASK_SIZE
                    for (px in minX..maxX) {
                        val dx = px - cx
                        val dy = py - cy
                        val dist = sqrt(dx * dx + dy * dy)
                        if (dist > brushRadius) continue

                        val t = dist / brushRadius
                        // Strength is full inside hardness × radius and falls linearly to 0 at the
                        // edge; hardness 0.5 at t 0.75 gives falloff 0.5, and hardness 1 gives a
                        // hard edge.
                        val falloff = if (t <= hardness) {
                            1f
                        } else {
                            val fadeRange = 1f - hardness
                            if (fadeRange <= 0f) 1f
                            else 1f - ((t - hardness) / fadeRange).coerceIn(0f, 1f)
                        }
                        val strength = opacity * falloff
                        if (strength <= 0f) continue

                        val idx = rowOffset + px
                        val oldVal = maskData[idx].toInt() and 0xFF
                        // Painting with strength 0.5 turns 255 into 127; erasing at a soft edge
                        // with strength 0.05 is raised to 0.1 and turns 100 into 115. Dabs
                        // overlap, so one stroke applies this several times to the same pixel.
                        val newVal = if (isEraser) {
                            // 橡皮模式：按擦除强度（至少 0.1）向 0xFF 插值
                            val eraseStrength = strength.coerceIn(0.1f, 1f)
                            (oldVal + ((255 - oldVal) * eraseStrength)).toInt()
                        } else {
                            // 涂抹模式：按强度向 0 插值，强度越大涂抹越多
                            (oldVal * (1f - strength)).toInt()
                        }
                        maskData[idx] = newVal.coerceIn(0, 255).toByte()
                    }
                }
            }

            // The cached segmentation bytes are dropped after any stroke, so the next smart erase
            // runs the segmenter again.
            cachedSubjectMask = null

            // When there is no mask bitmap, the preview sync and its own version bump are skipped,
            // but the version has already advanced here.
            maskVersion++
            if (maskBitmap == null) return@launch
            syncMaskBytesToBitmap()
        }
    }

    /**
     * Both compare toggles render again because renderInternal publishes only results whose
     * compare flags match the current state.
     */
    private fun setComparing(comparing: Boolean) {
        _uiState.update { it.copy(isComparing = comparing) }
        requestRender()
    }

    private fun setSplitComparing(split: Boolean) {
        _uiState.update { it.copy(isSplitComparing = split) }
        requestRender()
    }

    /**
     * The ratio is clamped to 0..1, and a new render happens only while split comparing is on.
     */
    private fun updateSplitRatio(ratio: Float) {
        val clamped = ratio.coerceIn(0f, 1f)
        _uiState.update { it.copy(splitRatio = clamped) }
        if (_uiState.value.isSplitComparing) {
            requestRender()
        }
    }

    /**
     * Under the lock, the current snapshot moves onto the redo stack and the newest undo entry
     * becomes current; the restore runs after the lock is released.
     */
    private fun undo() {
        val snapshot = synchronized(historyManager) {
            if (historyManager.undoStack.isEmpty()) {
                null
            } else {
                historyManager.current?.let { historyManager.redoStack.addLast(it) }
                historyManager.undoStack.removeLast().also { historyManager.current = it }
            }
        } ?: return
        restoreSnapshot(snapshot)
    }

    /**
     * Reverse of undo: the current snapshot goes back onto the undo stack, dropping the oldest
     * entry when full, and the newest redo entry becomes current.
     */
    private fun redo() {
        val snapshot = synchronized(historyManager) {
            if (historyManager.redoStack.isEmpty()) {
                null
            } else {
                historyManager.current?.let {
                    // 撤销栈最多保留 25 步
                    if (historyManager.undoStack.size >= 25) {
                        historyManager.undoStack.removeFirst()
                    }
                    historyManager.undoStack.addLast(it)
                }
                historyManager.redoStack.removeLast().also { historyManager.current = it }
            }
        } ?: return
        restoreSnapshot(snapshot)
    }

    /**
     * A null mask or one of the wrong size leaves the present mask in place, while filter and
     * params are still restored.
     */
    private fun restoreSnapshot(snapshot: HistoryTracker) {
        // 恢复蒙版数据
        snapshot.mask?.let { restored ->
            if (restored.size == maskBytes.size) {
                System.arraycopy(restored, 0, maskBytes, 0, maskBytes.size)
                syncMaskBytesToBitmap()
            }
        }
        // 检查蒙版是否已修改（有任何像素 < 250）
        val hasMaskChanges = maskBytes.any { (it.toInt() and 0xFF) < 250 }

        // The feather effect comes back only if a smart-erase backup exists and some mask byte is
        // below 250.
        _uiState.update {
            it.copy(
                selectedFilter = snapshot.filter,
                currentParams = snapshot.params,
                showFeatherEffect = hasMaskChanges && preSmartEraseMaskBackup != null
            )
        }
        updateHistoryState()
        requestRender()
    }

    /**
     * Goes back to CINEMATIC with its defaults, an all-0xFF mask and the default brush, and
     * rebuilds history from that one entry; canUndo and canRedo are set to false directly rather
     * than read from the history.
     */
    private fun resetAll() {
        val defaultFilter = AtmosphereFilterType.CINEMATIC
        val defaultParams = AtmosphereParams.defaultFor(defaultFilter)

        // 清空蒙版（全部设为 0xFF）
        for (i in maskBytes.indices) {
            maskBytes[i] = 0xFF.toByte()
        }
        // 重置智能消除相关数据
        preSmartEraseMaskBackup = null
        syncMaskBytesToBitmap()

        historyManager.reset()
        historyManager.push(defaultFilter, defaultParams, maskBytes)

        _uiState.update {
            it.copy(
                selectedFilter = defaultFilter,
                currentParams = defaultParams,
                isComparing = false,
                isSplitComparing = false,
                splitRatio = 0.5f,
                showFeatherEffect = false,
                canUndo = false,
                canRedo = false,
                brushParams = BrushParams.default
            )
        }
        requestRender()
    }

    /**
     * Returns at once when no source is loaded; otherwise segmentation and overlay run on
     * defaultDispatcher.
     */
    private fun smartSubjectErase() {
        val currentSource = _uiState.value.sourceBitmap ?: return
        viewModelScope.launch(defaultDispatcher) {
            try {
                _uiState.update { it.copy(errorMessage = null) }

                val cachedSegMask = cachedSubjectMask
                val segmentationMask: Bitmap

                // A cached result is rebuilt into a 512×512 ALPHA_8 bitmap from the raw bytes that
                // were copied out of the segmenter result below.
                if (cachedSegMask != null) {
                    segmentationMask = Bitmap.createBitmap(MASK_SIZE, MASK_SIZE, Bitmap.Config.ALPHA_8)
                    segmentationMask.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(cachedSegMask))
                } else {
                    // The segmenter gets the source scaled to exactly 512×512, ignoring aspect
                    // ratio, so each segmentation pixel lines up with one mask byte.
                    val sourceForSeg = if (currentSource.width != MASK_SIZE || currentSource.height != MASK_SIZE) {
                        currentSource.scale(MASK_SIZE, MASK_SIZE)
                    } else {
                        currentSource
                    }

                    segmentationMask = multiClassSegmenter.segment(sourceForSeg)

                    val cacheBytes = ByteArray(MASK_SIZE * MASK_SIZE)
                    // Only an immutable result is copied to a mutable ALPHA_8 bitmap; its raw
                    // pixel buffer then fills the 512×512-byte cache.
                    val copyBitmap = if (segmentationMask.isMutable) segmentationMask else {
                        segmentationMask.copy(Bitmap.Config.ALPHA_8, true)
                    }
                    copyBitmap.copyPixelsToBuffer(java.nio.ByteBuffer.wrap(cacheBytes))
                    cachedSubjectMask = cacheBytes
                }

                // 备份智能消除前的蒙版
                preSmartEraseMaskBackup = maskBytes.clone()

                // 将分割结果叠加到 maskBytes
                for (py in 0 until MASK_SIZE) {
                    // Each mask byte gains up to 85% of 150, scaled by segmentation alpha: alpha
                    // 255 adds 127, so 50 becomes 177 and 255 stays 255, while alpha 0 leaves the
                    // byte unchanged; this raises the mask over the subject and keeps more of the
                    // source there.
                    val rowOffset = py * MASK_SIZE
                    for (px in 0 until MASK_SIZE) {
                        val segAlpha = Color.alpha(segmentationMask.getPixel(px, py)) / 255f
                        val idx = rowOffset + px
                        val oldVal = maskBytes[idx].toInt() and 0xFF
                        val targetSuppression = (segAlpha * 150).coerceAtMost(150f)
                        val newVal = oldVal + (targetSuppression * 0.85f).toInt()
                        maskBytes[idx] = newVal.coerceIn(0, 255).toByte()
                    }
                }

                // Turns on split compare and the feather effect, requests a render, and then
                // records the overlaid mask as one history entry.
                maskVersion++
                _uiState.update {
                    it.copy(
                        showFeatherEffect = true,
                        maskVersion = maskVersion,
                        isSplitComparing = true
                    )
                }
                requestRender()

                historyManager.push(_uiState.value.selectedFilter, _uiState.value.currentParams, maskBytes)
                updateHistoryState()

            } catch (e: Throwable) {
                logError("smartSubjectErase failed", e)
                _uiState.update {
                    it.copy(errorMessage = "识别失败: ${e.message}")
                }
                _effect.send(AtmosphereEffect.ShowToast("识别失败"))
            }
        }
    }

    private fun dismissCelebrate() {
        _uiState.update { it.copy(celebrateUri = null) }
    }

    private fun dismissDialog() {
        _uiState.update { it.copy(dialogState = NoDialog) }
    }

    private fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Exports renderedBitmap when present and otherwise the source; after a render, renderedBitmap
     * is the render output, built from a copy at most 512 px on the long side.
     */
    private fun exportImage(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100) {
        val exportBitmap = _uiState.value.renderedBitmap ?: _uiState.value.sourceBitmap
        if (exportBitmap == null) {
            _effect.trySend(AtmosphereEffect.ShowToast("没有可导出的图像"))
            return
        }

        // The busy flag and processing dialog are set before launching, and both are cleared on
        // success and on failure.
        _uiState.update {
            it.copy(
                isExporting = true,
                dialogState = ProcessingMessage("图像导出中..."),
                errorMessage = null
            )
        }

        viewModelScope.launch(ioDispatcher) {
            try {
                val filename = "IMG_atmo_${System.currentTimeMillis()}"
                // The save call runs on mainDispatcher inside the IO coroutine; a null URI is
                // reported as a failed save.
                val savedUri = withContext(mainDispatcher) {
                    ImageSaveUtil.saveBitmapToGallery(
                        context,
                        exportBitmap,
                        filename,
                        format,
                        quality
                    )
                }

                _uiState.update { it.copy(isExporting = false, dialogState = NoDialog) }

                if (savedUri != null) {
                    _uiState.update { it.copy(celebrateUri = savedUri) }
                    _effect.send(AtmosphereEffect.ShowToast("保存成功"))
                } else {
                    _effect.send(AtmosphereEffect.ShowToast("保存失败"))
                }
            } catch (e: Throwable) {
                logError("Save failed", e)
                _uiState.update { it.copy(isExporting = false, dialogState = NoDialog) }
                _effect.send(AtmosphereEffect.ShowToast("保存失败: ${e.message}"))
            }
        }
    }

    /**
     * Returns at once when there is no source; otherwise it renders on defaultDispatcher and
     * publishes the result only if it still fits the current compare mode.
     */
    private suspend fun renderInternal(request: AtmosphereRenderRequest) {
        val sourceBitmap = _uiState.value.sourceBitmap ?: return

        withContext(defaultDispatcher) {
            val result = try {
                // Rendering works on a copy capped at 512 px on the long side; 2048×1536 scales by
                // 0.25 to 512×384.
                val originalBitmap = if (sourceBitmap.width > 512 || sourceBitmap.height > 512) {
                    val scale = 512f / maxOf(sourceBitmap.width, sourceBitmap.height)
                    val newW = (sourceBitmap.width * scale).toInt().coerceAtLeast(1)
                    val newH = (sourceBitmap.height * scale).toInt().coerceAtLeast(1)
                    sourceBitmap.scale(newW, newH)
                } else {
                    sourceBitmap
                }

                // A null native result falls back to the unfiltered copy, which then skips
                // blending.
                val result = NativeAtmosphereRenderer.processWithMask(
                    nativeHandle, originalBitmap, request.filter, request.params, maskBytes
                ) ?: originalBitmap

                // Blending happens only for a new bitmap of the same size; each output pixel mixes
                // the source and filtered colours by its mask byte and is made fully opaque.
                if (result !== originalBitmap && result.width == originalBitmap.width && result.height == originalBitmap.height) {
                    val srcPixels = IntArray(originalBitmap.width * originalBitmap.height)
                    originalBitmap.getPixels(srcPixels, 0, originalBitmap.width, 0, 0, originalBitmap.width, originalBitmap.height)
                    val resPixels = IntArray(result.width * result.height)
                    result.getPixels(resPixels, 0, originalBitmap.width, 0, 0, result.width, result.height)

                    val outPixels = IntArray(srcPixels.size)
                    for (i in outPixels.indices) {
                        // Maps the pixel to the mask by integer scaling; in a 512×384 image, x 100
                        // maps to 100 and y 300 maps to 300×512/384 = 400.
                        val mx = (i % originalBitmap.width) * MASK_SIZE / originalBitmap.width
                        val my = (i / originalBitmap.width) * MASK_SIZE / originalBitmap.height
                        val a = (maskBytes[my * MASK_SIZE + mx].toInt() and 0xFF) / 255f
                        val sR = (srcPixels[i] shr 16) and 0xFF
                        val sG = (srcPixels[i] shr 8) and 0xFF
                        val sB = srcPixels[i] and 0xFF
                        val rR = (resPixels[i] shr 16) and 0xFF
                        val rG = (resPixels[i] shr 8) and 0xFF
                        val rB = resPixels[i] and 0xFF

                        // With a = mask/255, byte 255 gives the source colour and 0 gives the
                        // filter result; byte 128 mixes them about evenly.
                        val outR = (sR * a + rR * (1f - a)).toInt().coerceIn(0, 255)
                        val outG = (sG * a + rG * (1f - a)).toInt().coerceIn(0, 255)
                        val outB = (sB * a + rB * (1f - a)).toInt().coerceIn(0, 255)

                        outPixels[i] = (0xFF shl 24) or (outR shl 16) or (outG shl 8) or outB
                    }
                    Bitmap.createBitmap(outPixels, originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
                } else {
                    result
                }
            } catch (e: Throwable) {
                logError("NativeAtmosphereRenderer renderInternal failed", e)
                null
            }

            // A failed render yields null and keeps the previous renderedBitmap. A result is
            // stored only if a compare flag set on the request is still set in the state, or if
            // neither flag is set in either, so a stale render is dropped.
            if (result != null) {
                if (request.isSplitComparing && _uiState.value.isSplitComparing == request.isSplitComparing) {
                    _uiState.update { it.copy(renderedBitmap = result) }
                } else if (request.isComparing && _uiState.value.isComparing == request.isComparing) {
                    _uiState.update { it.copy(renderedBitmap = result) }
                } else if (!request.isComparing && !request.isSplitComparing &&
                    !_uiState.value.isComparing && !_uiState.value.isSplitComparing
                ) {
                    _uiState.update { it.copy(renderedBitmap = result) }
                }
            }
        }
    }

    /**
     * Skipped until an image is loaded; trySend on a conflated channel replaces any unread request
     * instead of failing while the channel is open.
     */
    private fun requestRender() {
        val state = _uiState.value
        if (state.sourceBitmap == null) return
        renderChannel.trySend(
            AtmosphereRenderRequest(
                filter = state.selectedFilter,
                params = state.currentParams,
                isComparing = state.isComparing,
                isSplitComparing = state.isSplitComparing,
                splitComparingRatio = state.splitRatio,
                maskVersion = maskVersion
            )
        )
    }

    /**
     * Both stacks are read under the lock inside the update lambda, which may run more than once
     * if the state changes at the same time.
     */
    private fun updateHistoryState() {
        _uiState.update {
            val canUndo = synchronized(historyManager) { !historyManager.undoStack.isEmpty() }
            val canRedo = synchronized(historyManager) { !historyManager.redoStack.isEmpty() }
            it.copy(
                canUndo = canUndo,
                canRedo = canRedo
            )
        }
    }

    /**
     * Closes both channels, frees the native handle and recycles the preview mask, then drops the
     * cached segmentation bytes and the smart-erase backup.
     */
    override fun onCleared() {
        super.onCleared()
        renderChannel.close()
        _effect.close()
        releaseNativeRenderer()
        maskBitmap?.recycle()
        maskBitmap = null
        cachedSubjectMask = null
        preSmartEraseMaskBackup = null
        logDebug("AtmosphereViewModel onCleared")
    }

    companion object {
        private const val TAG = "AtmosphereViewModel"
        /**
         * Side length of the square mask grid and of the segmentation input, so maskBytes holds
         * 262,144 entries.
         */
        private const val MASK_SIZE = 512

        fun logDebug(message: String) {
            Log.d(TAG, message)
        }

        fun logError(message: String, throwable: Throwable) {
            Log.e(TAG, message, throwable)
        }
    }

    interface Factory

}
