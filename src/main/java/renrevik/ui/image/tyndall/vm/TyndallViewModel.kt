/*
 * Holds the state of a light-beam effect editor in one state flow and turns UI events into state
 * changes and render requests. Handlers change the state through a compare-and-set loop. Those
 * that change the picture then call scheduleRender, which posts a snapshot of the parameters, mask
 * and compare flag into a channel. A single background coroutine reads that channel in order and
 * calls executeRender, which writes the result back into the state. Mask edits are pushed onto a
 * history stack, and after each push, undo or redo its canUndo and canRedo flags are copied into
 * the state so the UI can enable its buttons.
 */
package renrevik.ui.image.tyndall.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.ChannelFactory
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.HiddenDialog
import com.evrimex.colors.oppo.engine.MessageHolder
import com.evrimex.colors.oppo.engine.RenderRequest
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateStream
import com.evrimex.colors.oppo.engine.asAwaitable
import com.evrimex.colors.oppo.engine.asReadOnly
import com.evrimex.colors.oppo.engine.launchTask
import com.evrimex.colors.oppo.engine.runInContext
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import renrevik.feature.image.vision.portrait.MultiClassSegmenter
import renrevik.ui.image.tyndall.engine.ColorRGB
import renrevik.ui.image.tyndall.engine.Point2D
import renrevik.ui.image.tyndall.engine.TyndallNativeEngine
import renrevik.ui.image.tyndall.engine.TyndallPresetType
import renrevik.ui.image.tyndall.engine.TyndallPresets
import renrevik.ui.image.tyndall.mask.EraseToolMode
import renrevik.ui.image.tyndall.mask.TyndallHistoryStack
import renrevik.ui.image.tyndall.mask.TyndallMaskProcessor
import renrevik.ui.image.tyndall.model.TyndallEffect
import renrevik.ui.image.tyndall.model.TyndallEvent
import renrevik.ui.image.tyndall.model.TyndallUiState

/**
 * 丁达尔光效编辑页的 ViewModel：管理预设参数、蒙版编辑历史与渲染请求。
 */
class TyndallViewModel(
    private val context: Context,
    private val segmenter: MultiClassSegmenter,
    private val imageUri: Uri
) : ViewModel() {

    companion object {
        private const val TAG = "TyndallViewModel"

        /**
         * Writes debug-level logs under TAG; in this class it is called only from onCleared.
         */
        private fun log(message: String) {
            Log.d(TAG, message)
        }
    }

    // 单一状态流 UI 状态
    private val _uiState = MutableStateFlow(TyndallUiState())
    /**
     * Observers get a read-only view, so every write has to go through updateState.
     */
    val uiState: StateStream<TyndallUiState> = _uiState.asReadOnly()

    // 以比较并交换的方式原子更新状态
    private inline fun updateState(transform: TyndallUiState.() -> TyndallUiState) {
        // Retries until compareAndSet succeeds. If another thread replaces the state between the
        // read and the swap, the transform runs again on the newer value. Transforms must
        // therefore do nothing but build a copy, reading values such as the historyStack flags at
        // most.
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.transform())) return
        }
    }

    // 单次副作用通道（带缓冲）
    private val _effect = ChannelFactory.create<TyndallEffect>(-2)
    val effect: Awaitable<TyndallEffect> = _effect.asAwaitable()

    // 历史栈：最多 20 步
    private val historyStack = TyndallHistoryStack(maxSteps = 20)

    // 渲染请求通道
    private val renderChannel = ChannelFactory.create<RenderRequest>(-1) // 只保留最新请求

    /**
     * The render consumer is started before loadAndInitialize queues its first request.
     */
    init {
        setupRenderPipeline()
        loadAndInitialize()
    }

    // =====================================================================
    // 渲染管线
    // =====================================================================
    private fun setupRenderPipeline() {
        // 在后台线程依次消费渲染请求
        viewModelScope.launchTask(CoroutineDispatchers.default) {
            // Requests are handled one at a time, so renders never overlap. The loop ends only
            // when the channel is closed or viewModelScope is cancelled.
            for (request in renderChannel) {
                executeRender(request)
            }
        }
    }

    /**
     * 原图可用时标记渲染中，并在后台线程完成一次渲染。
     */
    suspend fun executeRender(request: RenderRequest) {
        // When there is no usable original (null, recycled, or zero in width or height), the
        // request is dropped without touching isRendering.
        val originalBitmap = _uiState.value.originalBitmap
        if (originalBitmap != null && !originalBitmap.isRecycled && originalBitmap.width > 0 &&
            originalBitmap.height > 0
        ) {
            updateState { copy(isRendering = true) }
            runInContext(CoroutineDispatchers.default) {
                // In compare mode the state receives the original bitmap instance itself and the
                // native engine is not called.
                val rendered = if (request.isComparingOriginal) {
                    originalBitmap
                } else {
                    TyndallNativeEngine.renderBitmap(originalBitmap, request.params, request.brushMask)
                }
                // The result and the cleared isRendering flag are written in one update, so
                // observers never see a new bitmap while it is still marked as rendering.
                updateState { copy(renderedBitmap = rendered, isRendering = false) }
            }
        }
    }

    // 投递最新的渲染请求
    fun scheduleRender() {
        // The snapshot is taken when this is called. Callers invoke it after their updateState, so
        // the request carries the values they just wrote.
        val state = _uiState.value
        // The result of trySend is not checked; a request the channel refuses is simply not
        // rendered.
        renderChannel.trySend(
            RenderRequest(
                params = state.currentParams,
                brushMask = state.currentMask,
                isComparingOriginal = state.isComparingOriginal
            )
        )
    }

    // =====================================================================
    // 初始化
    // =====================================================================
    private fun loadAndInitialize() {
        viewModelScope.launchTask {
            // 初始化默认蒙版与历史栈
            val initialMask = TyndallMaskProcessor.createDefaultMask(512, 512, 255)
            // Clearing here means a retry also drops all undo and redo steps; the flags copied
            // below reflect the emptied stack.
            historyStack.clear()
            updateState {
                copy(
                    currentMask = initialMask,
                    canUndo = historyStack.canUndo,
                    canRedo = historyStack.canRedo
                )
            }
            scheduleRender()
        }
    }

    // =====================================================================
    // 事件分发
    // =====================================================================
    /**
     * 统一事件入口方法，派发所有内部事件处理程序。
     */
    fun onEvent(event: TyndallEvent) {
        // Two pairs of events share a handler: UpdateBeamSpread and UpdateBeamAngle both go to
        // updateBeamSpread, and SelectBrushMode and SetBrushMode both go to selectBrushMode.
        when (event) {
            is TyndallEvent.SelectPreset -> selectPreset(event.preset)
            is TyndallEvent.UpdateLightAnchor -> updateLightAnchor(event.anchor)
            is TyndallEvent.UpdateLightAnchorNormalized -> updateLightAnchorNormalized(event.normX, event.normY)
            is TyndallEvent.UpdateColor -> updateColor(event.color, event.colorHex)
            is TyndallEvent.UpdateColorHex -> updateColorHex(event.colorHex)
            is TyndallEvent.UpdateBeamSpread -> updateBeamSpread(event.angleDeg)
            is TyndallEvent.UpdateBeamAngle -> updateBeamSpread(event.angleDeg)
            is TyndallEvent.UpdateRotation -> updateRotation(event.rotationDeg)
            is TyndallEvent.UpdateBrightness -> updateBrightness(event.brightness)
            is TyndallEvent.ResetParamsToPreset -> resetParamsToPreset()
            is TyndallEvent.SelectBrushMode -> selectBrushMode(event.mode)
            is TyndallEvent.SetBrushMode -> selectBrushMode(event.mode)
            is TyndallEvent.UpdateBrushSize -> updateBrushSize(event.sizeVp)
            is TyndallEvent.UpdateBrushHardness -> updateBrushHardness(event.hardness)
            is TyndallEvent.UpdateBrushOpacity -> updateBrushOpacity(event.opacity)
            is TyndallEvent.ApplyBrushStroke -> applyBrushStroke(event.points)
            is TyndallEvent.ToggleSmartSubject -> toggleSmartSubject()
            is TyndallEvent.InvertMask -> invertMask()
            is TyndallEvent.ResetMask -> resetMask()
            is TyndallEvent.Undo -> undo()
            is TyndallEvent.Redo -> redo()
            is TyndallEvent.ToggleOriginalCompare -> toggleOriginalCompare(event.isComparing)
            is TyndallEvent.ExportImage -> exportImage(event.format, event.quality)
            is TyndallEvent.DismissDialog -> dismissDialog()
            is TyndallEvent.DismissCelebrate -> dismissCelebrate()
            is TyndallEvent.DismissError -> dismissError()
            is TyndallEvent.Retry -> retry()
        }
    }

    /**
     * 切换预设：沿用当前光锚点与亮度生成默认参数。
     */
    private fun selectPreset(preset: TyndallPresetType) {
        // Only the anchor and brightness carry over; every other parameter comes from the preset's
        // defaults.
        val currentAnchor = _uiState.value.currentParams.lightAnchor
        val currentBrightness = _uiState.value.currentParams.brightness
        val config = TyndallPresets.getConfig(preset)
        val defaultParams = config.createDefaultParams(currentAnchor, currentBrightness)

        updateState {
            copy(selectedPreset = preset, currentParams = defaultParams)
        }
        
        scheduleRender()
    }

    /**
     * 更新光锚点。
     */
    private fun updateLightAnchor(anchor: Point2D) {
        updateState { copy(currentParams = currentParams.copy(lightAnchor = anchor)) }
        
        scheduleRender()
    }

    /**
     * 光锚定位（归一化坐标，限制在 [0, 1]）。
     */
    private fun updateLightAnchorNormalized(normX: Float, normY: Float) {
        // Out-of-range input is clamped per axis, for example (1.3, -0.2) becomes (1.0, 0.0).
        val anchor = Point2D(
            x = normX.coerceIn(0f, 1f),
            y = normY.coerceIn(0f, 1f)
        )
        updateLightAnchor(anchor)
    }

    /**
     * 更新光色与对应的十六进制色值。
     */
    private fun updateColor(color: ColorRGB, colorHex: String) {
        val parsedColor = color.coerceIn()
        updateState {
            copy(
                currentParams = currentParams.copy(
                    color = parsedColor,
                    colorHex = colorHex
                )
            )
        }
        
        scheduleRender()
    }

    private fun updateColorHex(colorHex: String) {
        // The parsed colour is stored together with the hex string exactly as it was given,
        // without reformatting.
        val parsed = ColorRGB.fromHex(colorHex)
        updateColor(parsed, colorHex)
    }

    /**
     * 光束扩散角，限制在 15°~180°。
     */
    private fun updateBeamSpread(angleDeg: Float) {
        updateState {
            // Clamping happens inside the transform, for example 200 becomes 180 and 5 becomes 15.
            val clamped = angleDeg.coerceIn(15f, 180f)
            copy(currentParams = currentParams.copy(beamSpread = clamped))
        }
        
        scheduleRender()
    }

    /**
     * 旋转角度归一化到 [0, 360)。
     */
    private fun updateRotation(rotationDeg: Float) {
        // Adding 360 before the second modulo keeps negative input in range. For example, -30
        // gives -30 % 360 = -30, then 330 % 360 = 330, and 725 gives 5 + 360 = 365, then 5.
        val normalized = ((rotationDeg % 360f) + 360f) % 360f
        updateState {
            copy(currentParams = currentParams.copy(rotationDeg = normalized))
        }
        
        scheduleRender()
    }

    /**
     * 亮度限制在 [0.0, 1.0] 后更新参数。
     */
    private fun updateBrightness(brightness: Float) {
        updateState {
            copy(currentParams = currentParams.copy(brightness = brightness.coerceIn(0f, 1f)))
        }
        
        scheduleRender()
    }

    /**
     * 恢复所选预设的默认参数（保留当前光锚点）。
     */
    private fun resetParamsToPreset() {
        val selected = _uiState.value.selectedPreset
        val config = TyndallPresets.getConfig(selected)
        // Only the anchor is passed here, unlike selectPreset, which also passes brightness. The
        // brightness therefore comes from whatever createDefaultParams does without it.
        val defaultParams = config.createDefaultParams(
            _uiState.value.currentParams.lightAnchor
        )
        updateState { copy(currentParams = defaultParams) }
        
        scheduleRender()
    }

    /**
     * 切换画笔模式。
     */
    private fun selectBrushMode(mode: EraseToolMode) {
        // Brush settings are read only when a stroke is applied, so this and the following setters
        // schedule no render.
        updateState { copy(brushMode = mode) }
    }

    private fun updateBrushSize(sizeVp: Float) {
        // For example, 200 becomes 120 and 2 becomes 5.
        val clamped = sizeVp.coerceIn(5f, 120f)
        updateState { copy(brushSize = clamped) }
    }

    private fun updateBrushHardness(hardness: Int) {
        val clamped = hardness.coerceIn(0, 100)
        updateState { copy(brushHardness = clamped) }
    }

    private fun updateBrushOpacity(opacity: Int) {
        val clamped = opacity.coerceIn(0, 100)
        updateState { copy(brushOpacity = clamped) }
    }

    /**
     * 在主线程把笔触应用到当前蒙版，并记入历史。
     */
    private fun applyBrushStroke(points: List<Point2D>) {
        val state = _uiState.value
        val currentBrushMode = state.brushMode
        // In NONE mode, or when there are no points, the stroke is ignored and no history entry is
        // made.
        if (currentBrushMode == EraseToolMode.NONE || points.isEmpty()) return
        if (state.currentMask == null) return

        // The stroke uses the brush settings from the snapshot taken before launch, and the mask
        // from state at run time. It runs on the main thread, in order with undo and redo.
        viewModelScope.launchTask {
            // The mask is read again here, so that an undo or redo that ran after the event
            // arrived is built upon rather than overwritten.
            val currentMask = _uiState.value.currentMask ?: return@launchTask
            // For example, an opacity of 50 gives 0.5, and a hardness of 80 gives 0.8 below.
            val strengthFloatAlpha = state.brushOpacity / 100f
            // For example, a brush size of 40 gives 40 / 2 * 3 = 60 mask pixels.
            val radiusPx = (state.brushSize / 2f) * 3f // 画笔尺寸换算为蒙版像素半径

            val nextMask = TyndallMaskProcessor.applyBrushStroke(
                currentMask = currentMask,
                width = 512,
                height = 512,
                points = points,
                radiusPx = radiusPx,
                hardness = state.brushHardness / 100f,
                opacity = strengthFloatAlpha,
                isErase = currentBrushMode == EraseToolMode.ERASE
            )

            // The push comes before the state update, so the canUndo and canRedo flags copied
            // below already include this stroke.
            historyStack.push(
                mask = nextMask,
                description = if (currentBrushMode == EraseToolMode.ERASE) "擦除微调" else "复原微调"
            )

            updateState {
                copy(
                    currentMask = nextMask,
                    canUndo = historyStack.canUndo,
                    canRedo = historyStack.canRedo
                )
            }
            scheduleRender()
        }
    }

    /**
     * 撤销：恢复上一步蒙版。
     */
    private fun undo() {
        // A null result means there is nothing to undo: the state is left alone and no render is
        // scheduled.
        val previous = historyStack.undo()
        if (previous != null) {
            updateState {
                // The state receives the result of copyOf() rather than the mask object held by
                // the history entry.
                copy(
                    currentMask = previous.mask.copyOf(),
                    canUndo = historyStack.canUndo,
                    canRedo = historyStack.canRedo
                )
            }
            
            scheduleRender()
        }
    }

    /**
     * 重做：恢复下一步蒙版。
     */
    private fun redo() {
        // As with undo, a null result leaves the state and the rendered image untouched.
        val restored = historyStack.redo()
        if (restored != null) {
            updateState {
                copy(
                    currentMask = restored.mask.copyOf(),
                    canUndo = historyStack.canUndo,
                    canRedo = historyStack.canRedo
                )
            }
            
            scheduleRender()
        }
    }

    /**
     * 开关智能主体擦除。
     */
    private fun toggleSmartSubject() {
        val state = _uiState.value
        // Without a subject mask the toggle does nothing, and the enabled flag keeps its value.
        val baseMask = state.subjectAlphaMask ?: return
        val nextEnabled = !state.isSmartSubjectEnabled
        
        // 啟用時將主旨 mask 與 current drawed mask 融合，保留當前已修好的區塊
        // 未啟用時還原為全圖生效的預設 mask
        val nextMask = if (nextEnabled) {
            // The current mask may be null here; it is passed to compositeMask as it is.
            TyndallMaskProcessor.compositeMask(baseMask, state.currentMask, true)
        } else {
            // Turning the feature off replaces the whole mask with the full default one, so brush
            // edits made in the meantime are discarded.
            TyndallMaskProcessor.createDefaultMask(512, 512, 255)
        }

        // The history entry holds only the mask. Undo and redo therefore restore the mask but
        // leave isSmartSubjectEnabled as it was set here.
        historyStack.push(
            mask = nextMask,
            description = if (nextEnabled) "开启智能主体擦除" else "关闭智能主体擦除"
        )

        updateState {
            copy(
                isSmartSubjectEnabled = nextEnabled,
                currentMask = nextMask,
                canUndo = historyStack.canUndo,
                canRedo = historyStack.canRedo
            )
        }
        scheduleRender()
    }

    /**
     * 反选蒙版。
     */
    private fun invertMask() {
        val state = _uiState.value
        val base = state.currentMask ?: return
        // The flag flips on every call, so two inversions in a row set isMaskInverted back to
        // false.
        val masked = TyndallMaskProcessor.invertMask(base, 512, 512)
        
        historyStack.push(
            mask = masked,
            description = "反选蒙版"
        )

        updateState {
            copy(
                isMaskInverted = !isMaskInverted,
                currentMask = masked,
                canUndo = historyStack.canUndo,
                canRedo = historyStack.canRedo
            )
        }
        
        scheduleRender()
    }

    /**
     * 重置蒙版。
     */
    private fun resetMask() {
        // 恢复为全 255 的默认蒙版，并关闭智能主体与反选
        val defaultBase = TyndallMaskProcessor.createDefaultMask(512, 512, 255)
        
        // A reset is recorded like any other edit, so it can be undone.
        historyStack.push(
            mask = defaultBase,
            description = "重置蒙版"
        )

        updateState {
            copy(
                isSmartSubjectEnabled = false,
                isMaskInverted = false,
                currentMask = defaultBase,
                canUndo = historyStack.canUndo,
                canRedo = historyStack.canRedo
            )
        }
        
        scheduleRender()
    }

    /**
     * 原图对比。
     */
    private fun toggleOriginalCompare(isComparing: Boolean) {
        // With the flag on, executeRender puts the original bitmap into the state instead of a
        // rendered one.
        updateState { copy(isComparingOriginal = isComparing) }
        scheduleRender()
    }

    /**
     * 按指定格式与质量编码导出图片。
     */
    private fun exportImage(format: Bitmap.CompressFormat, quality: Int) {
        val state = _uiState.value
        val sourceBitmap = state.originalBitmap
        // Without a usable source bitmap the export returns silently, with no error text.
        if (sourceBitmap == null || sourceBitmap.isRecycled) {
            return
        }

        viewModelScope.launchTask {
            try {
                val encoded = ByteArrayOutputStream()
                // Compression runs on the default dispatcher. Any exception it throws is caught
                // below and shown as errorText, together with its message.
                runInContext(CoroutineDispatchers.default) {
                    sourceBitmap.compress(format, quality, encoded)
                }
            } catch (e: Exception) {
                updateState { copy(errorText = "导出编码失败: ${e.message}") }
            }
        }
    }

    /**
     * 关闭对话框。
     */
    private fun dismissDialog() {
        // Only the dialog is hidden here; errorText set by showError stays until dismissError
        // clears it.
        updateState { copy(dialogState = HiddenDialog) }
    }

    /**
     * 关闭庆祝动画。
     */
    private fun dismissCelebrate() {
        updateState { copy(celebrateState = null) }
    }

    /**
     * 消除报错。
     */
    private fun dismissError() {
        updateState { copy(errorText = null) }
    }

    /**
     * 重新初始化。
     */
    private fun retry() {
        // Retrying reruns the initialization, which resets the mask and empties the history but
        // leaves the preset and parameters unchanged.
        loadAndInitialize()
    }

    // =====================================================================
    // 内部工具方法
    // =====================================================================
    fun showError(msg: String) {
        // The message is shown both as a dialog and as errorText, and each has its own dismiss
        // event.
        updateState { 
            copy(
                dialogState = MessageHolder(msg),
                errorText = msg
            ) 
        }
    }

    /**
     * 清理机制
     */
    override fun onCleared() {
        super.onCleared()
        log("TyndallViewModel onCleared: releasing history stack and GPU engine resources")
        // The history is cleared and the state's bitmap and mask references are set to null before
        // the native engine is released.
        historyStack.clear()
        updateState {
            copy(
                originalBitmap = null,
                renderedBitmap = null,
                subjectAlphaMask = null,
                currentMask = null
            )
        }
        
        // 释放原生引擎资源
        TyndallNativeEngine.release()
    }

    interface Factory

}
