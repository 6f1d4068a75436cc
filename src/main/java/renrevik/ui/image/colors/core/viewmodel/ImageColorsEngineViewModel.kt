/*
 * Keeps the colour-editing screen's state in one ImageColorsUiState flow and turns UI events and
 * intents into new versions of that state through reducers and delegates. onEvent handles direct
 * slider-style parameter edits through the adjust-params updater. onIntent branches on the intent
 * type: each branch reads the current value, calls a reducer or delegate, and for undoable changes
 * commits the result to the history coordinator. Mask generation, snapshots, export, presets and
 * LUT generation run as coroutines in viewModelScope. Undo and redo pick a history stack keyed by
 * the current state, apply the stored entry, regenerate the curve LUT for curve entries, and
 * resync rendering.
 */
package renrevik.ui.image.colors.core.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.BatchExporter
import com.evrimex.colors.oppo.engine.HistoryCoordinator
import com.evrimex.colors.oppo.engine.ImageInitializationDelegate
import com.evrimex.colors.oppo.engine.ImageIoRepository
import com.evrimex.colors.oppo.engine.InteractionDelegate
import com.evrimex.colors.oppo.engine.IntentDispatcherDelegate
import com.evrimex.colors.oppo.engine.LutRepository
import com.evrimex.colors.oppo.engine.LutRepositoryImpl
import com.evrimex.colors.oppo.engine.MaskLayerReducer
import com.evrimex.colors.oppo.engine.PresetCoordinator
import com.evrimex.colors.oppo.engine.PresetDelegate
import com.evrimex.colors.oppo.engine.ProcessLoadingCompleted
import com.evrimex.colors.oppo.engine.RenderSynchronizer
import com.evrimex.colors.oppo.engine.launchInViewModel
import com.evrimex.colors.oppo.engine.launchSafely

import java.io.File

import renrevik.ui.image.colors.core.gl.RenderBridge
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.CurvesUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot
import renrevik.ui.image.colors.core.model.state.ImageStateReducer
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import renrevik.ui.image.colors.core.model.state.OriginImageState
import renrevik.ui.image.colors.core.model.state.ProfessionalHistoryState
import renrevik.ui.image.colors.core.preset.model.UserPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * presetCoordinator and presetDelegate are constructor-only parameters, read once while the
 * properties and the init block run; the other collaborators are kept as properties. imageUri
 * names the single image this instance edits, and it keys snapshot loading, snapshot saving,
 * export and image loading.
 */
class ImageColorsEngineViewModel(
    private val imageUri: Uri,
    private val renderBridge: RenderBridge,
    private val historyCoordinator: HistoryCoordinator,
    presetCoordinator: PresetCoordinator,
    private val renderSynchronizer: RenderSynchronizer,
    private val imageIoRepository: ImageIoRepository,
    presetDelegate: PresetDelegate,
    private val interactionDelegate: InteractionDelegate,
    private val intentDispatcherDelegate: IntentDispatcherDelegate,
    private val imageInitializationDelegate: ImageInitializationDelegate,
    val lutRepository: LutRepository,
) : ViewModel() {
    // ──────────────────────────── 以下暴露给 UI ────────────────────────────
    // LUT 预设
    val lutList: StateFlow<List<LutItem>> = (lutRepository as LutRepositoryImpl).lutList
    /**
     * Both LUT flows cast lutRepository to LutRepositoryImpl, so the injected repository must be
     * that implementation or construction fails with ClassCastException. The flows are the
     * repository's own, passed through unchanged.
     */
    val dynamicThumbnails: StateFlow<Map<String, Bitmap>> = (lutRepository as LutRepositoryImpl).dynamicThumbnails
    val lutRepositoryInstance: LutRepository = lutRepository

    // 预设相关状态暴露（从 PresetCoordinator 代理）

    val presets: StateFlow<List<UserPreset>> = presetCoordinator.presets
    /**
     * The preset flows are the coordinator's own StateFlows, exposed directly, so the UI observes
     * the coordinator and not a copy held here.
     */
    val systemPresets: StateFlow<List<UserPreset>> = presetCoordinator.systemPresets
    val presetThumbnails: StateFlow<Map<String, Bitmap>> = presetCoordinator.presetThumbnails

    /**
     * This is the single source of truth for the screen. Handlers write it in two ways: through
     * update, which re-runs its lambda if another writer got in first, or by assigning value
     * directly after building the new state from an earlier read.
     */
    private val _uiState = MutableStateFlow(ImageColorsUiState())
    val uiState: StateFlow<ImageColorsUiState> = _uiState.asStateFlow()

    /**
     * Holds the snapshot list for imageUri. snapshotCoordinator.loadSnapshots fills it, and it is
     * reloaded after each save or delete. RecoverSnapshot looks entries up here by id.
     */
    private val _snapshots = MutableStateFlow(emptyList<ImageImageColorsSnapshot>())
    val snapshots: StateFlow<List<ImageImageColorsSnapshot>> = _snapshots.asStateFlow()

    // 一次性副作用事件流
    private val _sideEffect = MutableSharedFlow<ImageColorsSideEffect>()
    /**
     * A MutableSharedFlow created with no replay and no extra buffer. An emit suspends until the
     * current collectors take the value. If nothing is collecting, the value is dropped and is not
     * replayed to collectors that arrive later.
     */
    val sideEffect: SharedFlow<ImageColorsSideEffect> = _sideEffect.asSharedFlow()

    // 从 HistoryCoordinator 代理 canUndo / canRedo 状态
    val canUndo: StateFlow<Boolean> = historyCoordinator.canUndo
    /**
     * Undo and redo availability comes straight from the coordinator. undo and redo below refresh
     * it through refreshUndoRedo after moving within a stack.
     */
    val canRedo: StateFlow<Boolean> = historyCoordinator.canRedo

    /**
     * Startup runs in this order: begin collecting preset delegate events, dispatch a snapshot
     * load for imageUri, then launch LUT list loading and curve LUT bitmap generation as separate
     * coroutines, so neither waits for the other.
     */
    init {
        val scope = viewModelScope
        // Only PresetInfoMessage events are handled. Each one becomes a transient info message in
        // the UI state through interactionDelegate.
        val onPresetEvent: (PresetEvent) -> Unit = { event ->
            when (event) {
                is PresetInfoMessage -> showInfoMessage(event.message)
            }
        }
        scope.launch {
            presetDelegate.events.collect { onPresetEvent(it) }
        }
        // Startup goes through onIntent, so it takes the same coroutine path as the reload that
        // follows a snapshot save or delete.
        onIntent(ImageColorsIntent.LoadSnapshots)
        launchInViewModel {
            lutRepository.loadLutList()
        }
        launchInViewModel {
            generateLutBitmap()
        }
    }

    /**
     * Handles direct parameter edits without committing history. Lightness, colour and effects go
     * through updateAdjustParams, which receives both a global-params setter and a layer setter to
     * apply the value. Vignette, grain, lens blur and LUT go through updateGlobalParams, which
     * gets only a params setter. Adjustment hint and interaction events go straight to
     * ImageStateReducer.
     */
    fun onEvent(event: ImageColorsUiEvent) {
        val paramsUpdater = intentDispatcherDelegate.adjustParamsUpdater
        when (event) {
            is ImageColorsUiEvent.OnLightnessChanged ->
                _uiState.update {
                    paramsUpdater.updateAdjustParams(
                        it, event.state,
                        { params, state -> params.copy(lightnessUiState = state) },
                        { layer, state -> layer.copy(lightnessUiState = state) },
                    )
                }
            is ImageColorsUiEvent.OnColorChanged ->
                _uiState.update {
                    paramsUpdater.updateAdjustParams(
                        it, event.state,
                        { params, state -> params.copy(colorUiState = state) },
                        { layer, state -> layer.copy(colorUiState = state) },
                    )
                }
            is ImageColorsUiEvent.OnEffectsChanged ->
                _uiState.update {
                    paramsUpdater.updateAdjustParams(
                        it, event.state,
                        { params, state -> params.copy(effectsUiState = state) },
                        { layer, state -> layer.copy(effectsUiState = state) },
                    )
                }
            is ImageColorsUiEvent.OnVignetteChanged ->
                _uiState.update {
                    // Only a global-params setter is passed here; no layer setter is supplied for
                    // vignette or grain.
                    paramsUpdater.updateGlobalParams(it, event.state) { params, state -> params.copy(vignetteUiState = state) }
                }
            is ImageColorsUiEvent.OnGrainChanged ->
                _uiState.update {
                    paramsUpdater.updateGlobalParams(it, event.state) { params, state -> params.copy(grainUiState = state) }
                }
            is ImageColorsUiEvent.OnLensBlurChanged -> {
                // 镜头模糊通道的脏标记位
                renderSynchronizer.renderTarget.markDirty(8589934592L)
                // Lens blur is the only onEvent branch that marks a render target dirty itself. It
                // does this before the state update, using the flag constant given above.
                _uiState.update {
                    paramsUpdater.updateGlobalParams(it, event.state) { params, state -> params.copy(lensBlurUiState = state) }
                }
            }
            is ImageColorsUiEvent.OnDetailChanged ->
                onIntent(ImageColorsIntent.UpdateDetailUiState(event.state))
            is ImageColorsUiEvent.OnLutChanged -> {
                // A LUT choice is stored in the global params only. Detail edits instead go
                // through onIntent, so their per-layer or global handling stays in one place.
                val lutState: LutProcessUiState = event.lutState
                _uiState.update {
                    paramsUpdater.updateGlobalParams(it, lutState) { params, state -> params.copy(lutProcessUiState = state) }
                }
            }
            is ImageColorsUiEvent.OnAdjustmentInteracting,
            is ImageColorsUiEvent.OnAdjustmentHintChanged ->
                _uiState.update { ImageStateReducer.reduce(it, event) }
        }
    }

    /**
     * Central dispatcher for intents. The locals alias this view model's flows and the delegate's
     * helpers. dispatch points back at this method, so branches and callbacks can re-enter it, for
     * example to reload snapshots after a save or to start a mask preview. A branch that returns
     * early skips any history commit placed after it in that branch.
     */
    fun onIntent(intent: ImageColorsIntent) {
        val uiState = _uiState
        val scope = viewModelScope
        val renderSync = renderSynchronizer
        val snapshotsState = _snapshots
        val sideEffect = _sideEffect
        val dispatch: (ImageColorsIntent) -> Unit = ::onIntent
        val detailResetter = intentDispatcherDelegate.detailResetter
        val curvesTatTracker = intentDispatcherDelegate.curvesTatTracker
        val presetHandler = intentDispatcherDelegate.presetDelegate
        val snapshotCoordinator = intentDispatcherDelegate.snapshotCoordinator
        val paramsUpdater = intentDispatcherDelegate.adjustParamsUpdater
        val interaction = intentDispatcherDelegate.interactionDelegate
        val maskGenerator = intentDispatcherDelegate.maskGenerator
        val layerOperations = intentDispatcherDelegate.layerOperations
        val history = intentDispatcherDelegate.historyCoordinator

        when (intent) {
            is ImageColorsIntent.AddNewMask -> {
                val maskEvent = intent.maskType
                // Subject, background and sky masks are AI-generated. Asking again for a type that
                // already has a layer selects that layer instead of generating a second one.
                if (maskEvent is MaskTypeEvent.GenerateProspect ||
                    maskEvent is MaskTypeEvent.GenerateBackground ||
                    maskEvent is MaskTypeEvent.GenerateSky
                ) {
                    // 同类型 AI 蒙版已存在时，直接切换到已有蒙版
                    val existingIndex = uiState.value.adjustmentLayerList.indexOfFirst {
                        // The match uses maskType equality, so whether two requests count as the
                        // same type depends on how MaskTypeEvent implements equals.
                        it.maskType == maskEvent
                    }
                    if (existingIndex != -1) {
                        uiState.update { state ->
                            state.copy(colorProcessType = ColorProcessType.Mask.Adjust.Selected(index = existingIndex))
                        }
                        // Only the selection changed, so returning here skips the history commit
                        // at the end of the branch.
                        return
                    }

                    // The pre-generation state is captured once. It is passed both as the base
                    // state and into the createAiMask factory, so the mask is built from the state
                    // as it stood when the request arrived, even if uiState changes while
                    // generation runs.
                    val oldUiState = uiState.value
                    val maskFilter = intentDispatcherDelegate.maskFilter
                    val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                    val onFinish: () -> Unit = {
                        intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                    }
                    // 根据类型生成"主体"/"背景"/"天空"蒙版名
                    val maskTypeName = when (maskEvent) {
                        is MaskTypeEvent.GenerateProspect -> "主体"
                        is MaskTypeEvent.GenerateBackground -> "背景"
                        is MaskTypeEvent.GenerateSky -> "天空"
                        else -> "AI 蒙版"
                    }
                    // generateMask receives the scope, the base state, the layer name, the mask
                    // event, a factory that builds the mask, a state writer and a completion
                    // callback. onFinish commits whatever uiState holds at the moment it is
                    // called.
                    maskGenerator.generateMask(
                        scope,
                        oldUiState,
                        maskTypeName,
                        maskEvent,
                        { maskGenerator.createAiMask(oldUiState, maskFilter, maskTypeName) },
                        onUpdate,
                        onFinish
                    )
                } else if (maskEvent is MaskTypeEvent.GenerateLuminance) {
                    // 亮度蒙版：先更新状态
                    uiState.update { state -> MaskLayerReducer.addNewMask(state, maskEvent) }
                    // 自动触发一次 Intent 以执行预览渲染
                    dispatch(ImageColorsIntent.UpdateLuminanceMaskParams(triggerPreview = true))
                } else {
                    // Any other mask type is added through the reducer alone, with no generation
                    // step or preview.
                    uiState.update { state -> MaskLayerReducer.addNewMask(state, maskEvent) }
                }
                // Runs right after generateMask returns on the AI path, and after the reducer on
                // the luminance and plain paths, so each path that does not return early commits
                // once here. On the AI path, onFinish commits again when generateMask calls it.
                // The luminance path has already dispatched its preview intent, which only
                // proceeds if addNewMask switched the screen into luminance mode.
                history.commitState(uiState.value)
            }
            is ImageColorsIntent.ConfirmColorRangeMask -> {
                val currentUi = uiState.value
                val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                val onFinish: () -> Unit = {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
                // Acts only when the screen is in colour-range mode and a target colour has been
                // picked. Otherwise the intent changes nothing and commits nothing.
                val range = currentUi.colorProcessType as? ColorProcessType.Mask.ColorRange
                if (range != null && range.targetColor != Color.Unspecified) {
                    maskGenerator.generateMask(
                        scope,
                        currentUi,
                        "蒙版",
                        range,
                        { maskGenerator.createColorRangeMask(currentUi) },
                        onUpdate,
                        onFinish
                    )
                }
            }
            is ImageColorsIntent.ConfirmLuminanceMask -> {
                val currentCt = uiState.value.colorProcessType
                // The range, feather and invert values are copied out of the luminance mode state
                // before launching. The factory therefore builds the mask from the values at
                // confirm time, not from later slider moves.
                if (currentCt is ColorProcessType.Mask.Luminance) {
                    val currentUi = uiState.value
                    val rangeStart = currentCt.rangeStart
                    val rangeEnd = currentCt.rangeEnd
                    val feather = currentCt.feather
                    val invert = currentCt.invert
                    val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                    val onFinish: () -> Unit = {
                        intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                    }
                    // The event argument here is Unit, while the other mask branches pass their
                    // mask type or mask state.
                    maskGenerator.generateMask(
                        scope,
                        currentUi,
                        "蒙版",
                        Unit,
                        { maskGenerator.createLuminanceMask(currentUi, rangeStart, rangeEnd, feather, invert) },
                        onUpdate,
                        onFinish
                    )
                }
            }
            is ImageColorsIntent.GenerateGradientMask -> {
                val oldUiState = uiState.value
                val gradientState = intent.gradientState
                val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                val onFinish: () -> Unit = {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
                // gradientState is passed as the event argument, but the factory builds the mask
                // from oldUiState alone.
                maskGenerator.generateMask(
                    scope,
                    oldUiState,
                    "蒙版",
                    gradientState,
                    { maskGenerator.createGradientMask(oldUiState) },
                    onUpdate,
                    onFinish
                )
            }
            is ImageColorsIntent.GenerateSegmentationDrawMask -> {
                val oldUiState = uiState.value
                val segMask = intent.segmentationDrawMask
                val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                val onFinish: () -> Unit = {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
                // Same shape as the gradient branch: the intent's segmentation mask is the event
                // argument, and creation works from the captured state.
                maskGenerator.generateMask(
                    scope,
                    oldUiState,
                    "蒙版",
                    segMask,
                    { maskGenerator.createSegmentationDrawMask(oldUiState) },
                    onUpdate,
                    onFinish
                )
            }
            is ImageColorsIntent.TapSegmentationMask -> {
                val normX = intent.normX
                val normY = intent.normY
                val freshBitmap = uiState.value.image?.bitmap
                // A tap is ignored unless a bitmap is loaded and the screen is in segmentation
                // draw mode.
                if (freshBitmap != null) {
                    val segCt = uiState.value.colorProcessType
                    if (segCt is ColorProcessType.Mask.SegmentationDrawMask) {
                        // launchSafely gets three callbacks: one shows the mask loading indicator,
                        // the Throwable one hides it on failure, and the result one applies the
                        // mask using segCt as it was captured when the tap arrived.
                        scope.launchSafely(
                            { uiState.update { ImageStateReducer.showMaskLoading(it) } },
                            { _: Throwable -> uiState.update { ImageStateReducer.hideMaskLoading(it) } },
                            { mask -> uiState.update { ImageStateReducer.applySegmentationMask(it, segCt, mask) } },
                        ) {
                            intentDispatcherDelegate.segmentByTap(freshBitmap, normX, normY)
                        }
                    }
                }
            }
            is ImageColorsIntent.UpdateColorRangeParams -> {
                val currentUi = uiState.value
                var pickerPos = intent.pickerPos
                val newFuzziness = intent.fuzziness
                val newInvert = intent.invert
                val newCanvasSize = intent.canvasSize
                val triggerPreview = intent.triggerPreview
                val uiStateUpdater: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }

                // The branch returns without change unless the screen is in colour-range mode and
                // a bitmap is loaded. Null fields in the intent keep the current fuzziness, invert
                // and canvas size.
                val ct = currentUi.colorProcessType as? ColorProcessType.Mask.ColorRange ?: return
                val bitmap = currentUi.image?.bitmap ?: return
                var targetColor = ct.targetColor
                var size = ct.canvasSize
                if (newCanvasSize != null) {
                    size = newCanvasSize
                }
                val fuzz = newFuzziness ?: ct.fuzziness
                val inv = newInvert ?: ct.invert

                // 拾色点有效时，按画布与位图的比例从位图取样目标颜色
                if (pickerPos != Offset.Unspecified && size.width > 0 && size.height > 0) {
                    // Maps canvas coordinates to pixels in the thumbnail placeholder when one
                    // exists, or in the full bitmap otherwise. Example: with a 1000x500 canvas and
                    // a 2000x1000 bitmap, the scale is 2, so a tap at (250, 100) samples pixel
                    // (500, 200). Coordinates past the edge are clamped to width-1 and height-1.
                    // The size check prevents dividing by zero before the canvas is measured.
                    val sampleBitmap = currentUi.thumbnailPlaceholder ?: bitmap
                    val scaleX = sampleBitmap.width.toFloat() / size.width
                    val scaleY = sampleBitmap.height.toFloat() / size.height
                    val px = (pickerPos.x * scaleX).toInt().coerceIn(0, sampleBitmap.width - 1)
                    val py = (pickerPos.y * scaleY).toInt().coerceIn(0, sampleBitmap.height - 1)
                    targetColor = Color(sampleBitmap.getPixel(px, py))
                } else {
                    // Without a valid picker position, the stored position and the existing target
                    // colour are kept.
                    pickerPos = ct.pickerPosition
                }

                val newState = currentUi.copy(
                    colorProcessType = ct.copy(
                        targetColor = targetColor,
                        pickerPosition = pickerPos,
                        fuzziness = fuzz,
                        invert = inv,
                        canvasSize = size
                    )
                )
                // newState was built from the currentUi read at the start of the branch, so this
                // update overwrites any change written since that read.
                uiState.update { newState }

                // 如果需要，立即渲染预览
                val resultBitmap = currentUi.thumbnailPlaceholder ?: bitmap
                if (triggerPreview && targetColor != Color.Unspecified) {
                    // The previous colour-range preview job is cancelled before a new one starts,
                    // so rapid parameter changes do not stack previews. The preview runs on
                    // Dispatchers.IO and writes its result through uiStateUpdater.
                    maskGenerator.colorRangePreviewJob?.cancel()
                    maskGenerator.colorRangePreviewJob = scope.launch(Dispatchers.IO) {
                        maskGenerator.previewColorRangeMask(
                            bitmap = resultBitmap,
                            targetColor = targetColor,
                            fuzziness = fuzz,
                            invert = inv,
                            doOnUpdate = uiStateUpdater
                        )
                    }
                }
            }
            is ImageColorsIntent.UpdateLuminanceMaskParams -> {
                val currentUi = uiState.value
                val newRangeStart = intent.rangeStart
                val newRangeEnd = intent.rangeEnd
                val newFeather = intent.feather
                val newInvert = intent.invert
                val triggerPreview = intent.triggerPreview
                val uiStateUpdater: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }

                // Uses the same guard as colour range: the branch returns unless the screen is in
                // luminance mode with a bitmap, and null fields keep the current values. Unlike
                // colour range, the preview here needs only triggerPreview and no colour.
                val ct = currentUi.colorProcessType as? ColorProcessType.Mask.Luminance ?: return
                val bitmap = currentUi.image?.bitmap ?: return

                val rs = newRangeStart ?: ct.rangeStart
                val re = newRangeEnd ?: ct.rangeEnd
                val feather = newFeather ?: ct.feather
                val inv = newInvert ?: ct.invert

                // 更新状态
                uiStateUpdater(
                    currentUi.copy(
                        colorProcessType = ct.copy(
                            rangeStart = rs,
                            rangeEnd = re,
                            feather = feather,
                            invert = inv
                        )
                    )
                )

                // 如果需要，立即渲染预览
                val resultBitmap = currentUi.thumbnailPlaceholder ?: bitmap
                if (triggerPreview) {
                    // 取消前一个亮度预览任务
                    maskGenerator.luminancePreviewJob?.cancel()
                    // The previous luminance job was cancelled just above. The new preview samples
                    // the thumbnail placeholder when present, or the full bitmap otherwise.
                    maskGenerator.luminancePreviewJob = scope.launch(Dispatchers.IO) {
                        maskGenerator.previewLuminance(
                            bitmap = resultBitmap,
                            rangeStart = rs,
                            rangeEnd = re,
                            feather = feather,
                            invert = inv,
                            doOnUpdate = uiStateUpdater
                        )
                    }
                }
            }
            is ImageColorsIntent.UpdateMaskProcessTypeSelected -> {
                intentDispatcherDelegate.updateMaskProcessTypeSelected(uiState, intent.type)
            }
            is ImageColorsIntent.BackToGlobalProcessType -> {
                val currentUi = uiState.value
                // Versions and Mask modes both return to Global(). Global mode keeps the state as
                // it is, yet the result is still assigned and committed.
                val newUiState = when (currentUi.colorProcessType) {
                    is ColorProcessType.Global -> currentUi
                    is ColorProcessType.Versions -> currentUi.copy(
                        colorProcessType = ColorProcessType.Global()
                    )
                    is ColorProcessType.Mask -> {
                        // resetLayers restores adjustmentLayerListBackup, which
                        // UpdateToMaskProcessType records on entering mask mode. Layer edits made
                        // since entering are discarded, and the restore is committed as a new
                        // history state.
                        if (intent.resetLayers) {
                            currentUi.copy(
                                colorProcessType = ColorProcessType.Global(),
                                adjustmentLayerList = currentUi.adjustmentLayerListBackup
                            )
                        } else {
                            currentUi.copy(
                                colorProcessType = ColorProcessType.Global(),
                            )
                        }
                    }
                }
                uiState.value = newUiState
                history.commitState(newUiState)
            }
            is ImageColorsIntent.UpdateToMaskProcessType -> {
                val currentUi = uiState.value
                // Entering mask mode selects the first layer when any exist, and NotSelected
                // otherwise. A copy of the layer list is stored as the backup that
                // BackToGlobalProcessType can restore.
                val maskPt = if (currentUi.adjustmentLayerList.isNotEmpty())
                    ColorProcessType.Mask.Adjust.Selected(0)
                else
                    ColorProcessType.Mask.Adjust.NotSelected
                val newUiState = ImageStateReducer
                    .updateColorProcessTypeSelected(currentUi, maskPt)
                    .copy(adjustmentLayerListBackup = currentUi.adjustmentLayerList.toList())
                uiState.value = newUiState
                history.commitState(newUiState)
            }
            is ImageColorsIntent.UpdateVersionsTypeSelected -> {
                // Switching the versions view on or off is not committed to history. Leaving it
                // selects Global with GlobalProcessType.None.
                val type = if (intent.selected) ColorProcessType.Versions
                else ColorProcessType.Global(GlobalProcessType.None)
                uiState.update { state ->
                    ImageStateReducer.updateColorProcessTypeSelected(state, type)
                }
            }
            is ImageColorsIntent.DismissProcessCelebrate -> {
                uiState.update { ImageStateReducer.dismissProcessCelebrate(it) }
            }
            is ImageColorsIntent.UpdateOriginImageCompare -> {
                uiState.update { it.copy(originImageState = if (intent.show) OriginImageState.Show else OriginImageState.Dismiss) }
            }
            is ImageColorsIntent.OnCurvesTATStart -> {
                interaction.startCurvesTat(uiState, curvesTatTracker, intent.offset, intent.canvasSize)
            }
            is ImageColorsIntent.OnCurvesTATDrag -> {
                // Drag handling gets dispatch so the interaction delegate can issue further
                // intents while dragging.
                interaction.dragCurvesTat(uiState, curvesTatTracker, intent.deltaY, dispatch)
            }
            is ImageColorsIntent.OnCurvesTATEnd -> {
                // The drag anchor is cleared before finishAdjustment runs on the state and
                // history.
                interaction.curvesTatAnchor = null
                InteractionDelegate.finishAdjustment(uiState, history)
            }
            is ImageColorsIntent.ToggleCurvesTATActive -> {
                uiState.update {
                    ImageStateReducer.toggleCurvesTATActive(it)
                }
            }
            is ImageColorsIntent.OnAdjustmentFinished -> {
                InteractionDelegate.finishAdjustment(uiState, history)
            }
            is ImageColorsIntent.DeleteLayer -> {
                // Deleting a layer receives the render bridge and a callback that commits the
                // resulting state.
                layerOperations.deleteLayer(uiState, renderBridge, intent.index) {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
            }
            is ImageColorsIntent.DuplicateLayer -> {
                val layerIndex = intent.index
                // The render bridge is marked dirty synchronously, before duplication runs on a
                // coroutine. No commit callback is passed in this branch.
                renderBridge.markDirty(-1L)
                scope.launch {
                    layerOperations.duplicateLayer(uiState, layerIndex)
                }
            }
            is ImageColorsIntent.InvertLayerMask -> {
                // Invert and rename get no commit callback here, unlike delete, visibility and
                // selection.
                layerOperations.invertLayerMask(uiState, renderBridge, intent.index)
            }
            is ImageColorsIntent.RenameLayer -> {
                layerOperations.renameLayer(uiState, intent.index, intent.newName)
            }
            is ImageColorsIntent.ToggleLayerVisibility -> {
                layerOperations.toggleLayerVisibility(uiState, renderBridge, intent.index) {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
            }
            is ImageColorsIntent.UpdateLayerSelected -> {
                layerOperations.selectLayer(uiState, intent.index) {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
            }
            is ImageColorsIntent.LoadSnapshots -> {
                scope.launch {
                    // The coordinator writes the loaded list straight into snapshotsState.
                    snapshotCoordinator.loadSnapshots(imageUri, snapshotsState)
                }
            }
            is ImageColorsIntent.TakeSnapshot -> {
                val name = intent.name
                // currentUi is captured before launching, so the snapshot reflects the state when
                // the request arrived. When the save completes, the list is reloaded by
                // dispatching LoadSnapshots.
                val currentUi = uiState.value
                val onUpdate: (ImageColorsUiState) -> Unit = { newState -> uiState.update { newState } }
                val onSaved: () -> Unit = { dispatch(ImageColorsIntent.LoadSnapshots) }
                scope.launch {
                    snapshotCoordinator.takeSnapshot(onUpdate, currentUi, imageUri, name, onSaved, sideEffect)
                }
            }
            is ImageColorsIntent.RecoverSnapshot -> {
                // An id missing from the loaded list returns without any change.
                val foundEntry = snapshotsState.value.firstOrNull { it.id == intent.id } ?: return
                val snapshotHistory = snapshotCoordinator.historyCoordinator
                val data = foundEntry.data
                var appliedState: ImageColorsUiState? = null
                // 用快照数据覆盖当前状态，并记下套用后的状态
                val restore: (ImageColorsUiState) -> ImageColorsUiState = { current ->
                    data.copy(image = current.image).also { appliedState = it }
                }
                // restore keeps the live image and takes everything else from the snapshot data.
                // appliedState holds the result of the last run of the lambda, which is the value
                // update actually stored.
                uiState.update { restore(it) }
                val appliedUi = appliedState
                if (appliedUi != null) {
                    // 曲线相关时重新生成曲线 LUT
                    if (HistoryCoordinator.historyKey(appliedUi).contains("曲线")) {
                        // If the restored state's history key contains the curves label, the curve
                        // LUT bitmap is regenerated so rendering matches the restored curve
                        // points.
                        scope.launchSafely {
                            intentDispatcherDelegate.generateLutBitmap(uiState)
                        }
                    }
                    // The snapshot coordinator's history is reset so that it starts from the
                    // restored state.
                    snapshotHistory.resetTo(appliedUi)
                }
                // A render is requested whenever the id matched, after the state and history have
                // been replaced.
                snapshotCoordinator.renderScheduler.requestRender()
            }
            is ImageColorsIntent.DeleteSnapshot -> {
                val id = intent.id
                val onDeleted: () -> Unit = { dispatch(ImageColorsIntent.LoadSnapshots) }
                scope.launch {
                    snapshotCoordinator.deleteSnapshot(id, onDeleted)
                }
            }
            is ImageColorsIntent.ShowExportFormatSheet -> {
                uiState.update { it.copy(showExportFormatSheet = intent.show) }
            }
            is ImageColorsIntent.ExportImage -> {
                val imageExporter = intentDispatcherDelegate.imageExporter
                val format = intent.format
                val quality = intent.quality
                scope.launch {
                    // uiState.value is read inside the coroutine, so the export uses the state
                    // current when the coroutine runs, not when the intent arrived.
                    imageExporter.exportImage(uiState.value, imageUri, format, quality, sideEffect)
                }
            }
            is ImageColorsIntent.PrepareBatchExport -> {
                // Batch export reuses the single-image format sheet. The URIs are stored here and
                // emptied by ClearBatchExportUris.
                uiState.update { it.copy(showExportFormatSheet = true, batchExportUris = intent.uris) }
            }
            is ImageColorsIntent.ClearBatchExportUris -> {
                uiState.update { it.copy(batchExportUris = emptyList()) }
            }
            is ImageColorsIntent.StartBatchExport -> {
                // The batch exporter gets the scope, the URIs, the state flow, the format and the
                // quality, and runs the batch itself.
                intentDispatcherDelegate.batchExporter.startBatchExport(scope, intent.uris, uiState, intent.format, intent.quality)
            }
            is ImageColorsIntent.DismissBatchProcessDialog -> {
                BatchExporter.dismissBatchProcessDialog(uiState)
            }
            is ImageColorsIntent.ExportLut -> {
                intentDispatcherDelegate.lutExporter.exportLut(scope, uiState, intent.title, intent.format, intent.saveToPresets)
            }
            is ImageColorsIntent.ClearLutExportSuccess -> {
                uiState.update { it.copy(lutExportSuccess = null) }
            }
            is ImageColorsIntent.ImportLut -> {
                scope.launch {
                    intentDispatcherDelegate.importLut(intent, uiState)
                }
            }
            is ImageColorsIntent.RenameLut -> {
                scope.launch {
                    intentDispatcherDelegate.renameLut(intent)
                }
            }
            is ImageColorsIntent.DeleteLut -> {
                scope.launch {
                    intentDispatcherDelegate.deleteLut(intent, uiState)
                }
            }
            is ImageColorsIntent.SavePreset -> {
                // Blank names, including ones made only of whitespace, are not saved. A
                // name-required notice is launched instead and the branch returns.
                if (intent.name.isBlank()) {
                    scope.launchSafely {
                        intentDispatcherDelegate.notifyPresetNameRequired()
                    }
                    return
                }
                presetHandler.savePreset(scope, uiState.value, intent.name)
            }
            is ImageColorsIntent.ApplyPreset -> {
                // finishAdjustment runs synchronously before the preset is applied on a coroutine,
                // which also receives renderSync.
                InteractionDelegate.finishAdjustment(uiState, history)
                scope.launchSafely {
                    intentDispatcherDelegate.applyPreset(intent, uiState, renderSync)
                }
            }
            is ImageColorsIntent.DeletePreset -> {
                presetHandler.deletePreset(scope, intent.id)
            }
            is ImageColorsIntent.RenamePreset -> {
                presetHandler.renamePreset(scope, intent.id, intent.newName)
            }
            is ImageColorsIntent.RequestPresetThumbnail -> {
                presetHandler.requestThumbnail(intent.presetId)
            }
            is ImageColorsIntent.UpdateColorProcessType -> {
                // Colour-range and luminance types are re-dispatched as parameter updates with
                // triggerPreview set. Those branches update the mode already held in uiState and
                // return if it is of another type. Every other type is applied through the reducer
                // and committed to history.
                when (val type = intent.type) {
                    is ColorProcessType.Mask.ColorRange -> {
                        dispatch(
                            ImageColorsIntent.UpdateColorRangeParams(
                                pickerPos = type.pickerPosition,
                                fuzziness = type.fuzziness,
                                invert = type.invert,
                                canvasSize = type.canvasSize,
                                triggerPreview = true
                            )
                        )
                    }
                    is ColorProcessType.Mask.Luminance -> {
                        dispatch(
                            ImageColorsIntent.UpdateLuminanceMaskParams(
                                rangeStart = type.rangeStart,
                                rangeEnd = type.rangeEnd,
                                feather = type.feather,
                                invert = type.invert,
                                triggerPreview = true
                            )
                        )
                    }
                    else -> {
                        uiState.update { state ->
                            ImageStateReducer.updateColorProcessTypeSelected(state, type)
                        }
                        history.commitState(uiState.value)
                    }
                }
            }
            is ImageColorsIntent.UpdateGlobalProcessTypeSelected -> {
                // Selecting a global tool wraps the type in Global, assigns the new state and
                // commits it.
                val newPtUiState = ImageStateReducer.updateColorProcessTypeSelected(
                    uiState.value,
                    ColorProcessType.Global(intent.type),
                )
                uiState.value = newPtUiState
                history.commitState(newPtUiState)
            }
            is ImageColorsIntent.UpdateCurvesUiState -> {
                val newParams: CurvesUiState = intent.newCurvesState
                // 曲线参数是全图的，不是每个蒙版层独有的
                val oldParams = uiState.value.globalParams.curvesUiState

                // Point lists and the active channel are compared separately. Example: dragging a
                // luma point changes only lumaPoints, so all layers are marked dirty, the state
                // updates and the curve LUT regenerates, with no commit. Switching from luma to
                // red with the same points updates and commits, with no LUT regeneration. If
                // neither changed, the intent is dropped.
                val curvesChanged = oldParams.lumaPoints != newParams.lumaPoints ||
                        oldParams.redPoints != newParams.redPoints ||
                        oldParams.greenPoints != newParams.greenPoints ||
                        oldParams.bluePoints != newParams.bluePoints
                val channelChanged = oldParams.activeChannel != newParams.activeChannel

                // 只有曲线参数或通道真正变化时才更新状态并重绘
                if (curvesChanged || channelChanged) {
                    renderSync.markAllDirty()
                    uiState.update { ImageStateReducer.updateCurvesUiState(it, newParams) }
                    if (curvesChanged) {
                        scope.launchSafely {
                            intentDispatcherDelegate.generateLutBitmap(uiState)
                        }
                    }
                    if (channelChanged) {
                        history.commitState(uiState.value)
                    }
                }
            }
            is ImageColorsIntent.UpdateHslUiState -> {
                // HSL edits mark all layers dirty and update the state but do not commit history.
                renderSync.markAllDirty()
                uiState.update { ImageStateReducer.updateHslUiState(it, intent.hslParams) }
            }
            is ImageColorsIntent.UpdateColorGradingUiState -> {
                uiState.update {
                    // Colour grading, calibration, film optics and point colour go through
                    // updateGlobalParams without a dirty mark or commit here.
                    paramsUpdater.updateGlobalParams(it, intent.newGradingState) { params, state -> params.copy(colorGradingUiState = state) }
                }
            }
            is ImageColorsIntent.UpdateCalibrationUiState -> {
                uiState.update {
                    paramsUpdater.updateGlobalParams(it, intent.newCalibrationState) { params, state -> params.copy(calibrationUiState = state) }
                }
            }
            is ImageColorsIntent.UpdateFilmOpticsUiState -> {
                uiState.update {
                    paramsUpdater.updateGlobalParams(it, intent.newFilmOpticsState) { params, state -> params.copy(filmOpticsUiState = state) }
                }
            }
            is ImageColorsIntent.UpdateDetailUiState -> {
                val newDetailParams: DetailUiState = intent.newDetailState
                val maskPt = uiState.value.colorProcessType

                // With a mask layer selected, detail is stored on that layer, only that layer is
                // marked dirty, and nothing is committed. Otherwise detail goes to the global
                // params, all layers are marked dirty, and history commits only when activeType
                // changed.
                if (maskPt is ColorProcessType.Mask.Adjust.Selected) {
                    // 蒙版层的细节参数按层保存，只标记该层为脏
                    renderSync.markLayerDirty(maskPt.index)
                    uiState.update {
                        ImageStateReducer.updateLayerDetailUiState(it, maskPt.index, newDetailParams)
                    }
                } else {
                    // typeChanged is read before the update, so it compares the new detail against
                    // the previous global value.
                    val typeChanged = uiState.value.globalParams.detailUiState.activeType != newDetailParams.activeType
                    renderSync.markAllDirty()
                    uiState.update {
                        ImageStateReducer.updateGlobalDetailUiState(it, newDetailParams)
                    }
                    if (typeChanged) {
                        history.commitState(uiState.value)
                    }
                }
            }
            is ImageColorsIntent.ResetDetail -> {
                // Resetting global or mask detail passes a callback that commits the state after
                // the reset.
                detailResetter.resetGlobalDetail(uiState) {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
            }
            is ImageColorsIntent.ResetMaskDetail -> {
                detailResetter.resetMaskDetail(uiState, intent.index) {
                    intentDispatcherDelegate.historyCoordinator.commitState(uiState.value)
                }
            }
            is ImageColorsIntent.UpdatePointColorUiState -> {
                uiState.update {
                    paramsUpdater.updateGlobalParams(it, intent.newPointColorState) { params, state -> params.copy(pointColorUiState = state) }
                }
            }
            is ImageColorsIntent.TogglePointColorPicking -> {
                // Only the picking flag changes; there is no dirty mark and no commit.
                uiState.update { currentUi ->
                    currentUi.copy(
                        globalParams = currentUi.globalParams.copy(
                            pointColorUiState = currentUi.globalParams.pointColorUiState.copy(
                                isPicking = intent.isPicking
                            )
                        )
                    )
                }
            }
            is ImageColorsIntent.TapPointColor -> {
                // All layers are marked dirty before colour picking runs on Dispatchers.Default.
                renderSync.markAllDirty()
                scope.launch(Dispatchers.Default) {
                    intentDispatcherDelegate.pickPointColor(uiState, intent)
                }
            }
            is ImageColorsIntent.UpdateLayer -> {
                layerOperations.updateLayer(uiState, intent.layer)
            }
            is ImageColorsIntent.ClearInfoMessage -> {
                uiState.update { ImageStateReducer.clearInfoMessage(it) }
            }
            is ImageColorsIntent.ShowInfoMessage -> {
                interaction.showInfoMessage(scope, uiState, intent.message)
            }
        }
    }

    fun onEglContextRecreated() {
        // Pushes the whole current UI state back to the renderer through restoreParams inside
        // updateParams, so a recreated EGL context gets its parameters again.
        renderBridge.updateParams {
            renderBridge.restoreParams(_uiState.value)
        }
    }

    /**
     * 首帧绘制完成回调，将处理加载状态置为完成。
     */
    fun onFirstFrameRendered() {
        // The value is checked first, so repeated first-frame callbacks do not write the state
        // again.
        val current = _uiState.value.processLoadingState
        if (current != ProcessLoadingCompleted) {
            _uiState.update { it.copy(processLoadingState = ProcessLoadingCompleted) }
        }
    }

    /**
     * 预览尺寸已知且图片尚未加载时，按预览尺寸加载图片。
     */
    fun onPreviewSizeKnown(size: IntSize) {
        val uiState = _uiState
        val scope = viewModelScope
        val uri = imageUri
        // Skipped when an image is already present, or when either preview dimension is zero,
        // because the preview size is the target size for the load.
        if (uiState.value.image != null || size.width == 0 || size.height == 0) return
        // The start callback marks loading, the Throwable callback ends loading on failure, and
        // the result callback hands the image to onImageLoaded along with the state flow and
        // scope.
        scope.launchSafely(
            { uiState.update { ImageStateReducer.startImageLoading(it) } },
            { _: Throwable -> uiState.update { ImageStateReducer.finishImageLoading(it) } },
            { image -> imageInitializationDelegate.onImageLoaded(uiState, scope, image) },
        ) {
            imageInitializationDelegate.loadImage(uri, size)
        }
    }

    private fun showInfoMessage(msg: String) {
        // Preset delegate events reach the UI state through this helper.
        interactionDelegate.showInfoMessage(viewModelScope, _uiState, msg)
    }

    fun getImageUri(): Uri = imageUri

    fun getRenderBridge(): RenderBridge = renderBridge

    /**
     * Only builds the path inside the snapshot thumbnail directory; constructing a File does not
     * check that it exists.
     */
    fun getSnapshotThumbnailFile(fileName: String): File =
        File(imageIoRepository.directories.snapshotThumbnailDir, fileName)

    suspend fun generateLutBitmap() {
        intentDispatcherDelegate.generateLutBitmap(_uiState)
    }

    /**
     * Looks up a bitmap in the initialization delegate's cache by key and returns null when the
     * key is not there.
     */
    suspend fun getCacheBimap(key: String): Bitmap? =
        imageInitializationDelegate.bitmapCache.get(key)

    /**
     * Picks the history stack for the current state's key and moves one step back. When there is
     * nothing to undo, stack.undo returns null and the state, the undo/redo flags and the render
     * sync are all left unchanged. Otherwise canUndo and canRedo are refreshed and the entry is
     * applied to the current state under that key.
     */
    fun undo() {
        val current = _uiState.value
        val key = HistoryCoordinator.historyKey(current)
        val stack = historyCoordinator.historyStack(current, key)
        val historyState: ProfessionalHistoryState? = stack.undo()
        val newState = if (historyState == null) {
            null
        } else {
            historyCoordinator.refreshUndoRedo(stack)
            HistoryCoordinator.applyHistory(current, historyState, key)
        }
        if (newState != null) {
            _uiState.value = newState
            // 曲线参数变化：重新生成曲线 LUT
            val changedKey = HistoryCoordinator.historyKey(current)
            if (changedKey.contains("曲线")) {
                launchInViewModel { generateLutBitmap() }
            }
            renderSynchronizer.syncHistory(newState, changedKey)
        }
    }

    /**
     * Mirrors undo with stack.redo: a null result leaves everything unchanged. Otherwise the flags
     * are refreshed, the entry is applied, the curve LUT is regenerated for curve keys and
     * rendering is resynced.
     */
    fun redo() {
        val current = _uiState.value
        val key = HistoryCoordinator.historyKey(current)
        val stack = historyCoordinator.historyStack(current, key)
        val historyState: ProfessionalHistoryState? = stack.redo()
        val newState = if (historyState == null) {
            null
        } else {
            historyCoordinator.refreshUndoRedo(stack)
            HistoryCoordinator.applyHistory(current, historyState, key)
        }
        if (newState != null) {
            _uiState.value = newState
            // 曲线参数变化：重新生成曲线 LUT
            val changedKey = HistoryCoordinator.historyKey(current)
            if (changedKey.contains("曲线")) {
                launchInViewModel { generateLutBitmap() }
            }
            renderSynchronizer.syncHistory(newState, changedKey)
        }
    }
}
