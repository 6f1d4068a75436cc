/*
 * Routes each screen event through onEvent to a state change, an engine call or both, and exposes
 * the outcome as one StateFlow plus a buffered channel of one-shot effects. The engine becomes
 * usable only after InitializeEngine has both created it and handed it the bitmap. Until then
 * isEngineReady stays false and every path that would reach the engine returns early, though
 * offsets and parameter values are still kept in the state. Tier 2 values live in the state and
 * are always sent to the engine as whole current values read back after the update. Every failed
 * engine call goes through reportFailure, so errors reach the screen as errorMessage instead of
 * being thrown.
 */
package renrevik.ui.image.clone.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrevik.imagebasic.extension.downloadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renrevik.ui.image.clone.engine.NativeCloneEngine

/**
 * 克隆修图页的 ViewModel：把 [ImageCloneUiEvent] 转成对 [NativeCloneEngine] 的调用，并维护
 * [ImageCloneUiState]。Tier 1 用笔刷圈选要克隆的区域，Tier 2 调整克隆图层（偏移、缩放、旋转、
 * 不透明度、硬度、翻转、擦除），确认后烘焙回原图。
 *
 * Built by [ImageCloneViewModel_Factory] from a per-screen source Uri plus the engine and context;
 * the screen's effects reach [ImageCloneRouteCollector].
 */
class ImageCloneViewModel(
    val sourceUri: Uri,
    private val nativeEngine: NativeCloneEngine,
    private val context: Context,
) : ViewModel() {

    /**
     * Assisted factory: the screen supplies only the Uri, ImageCloneViewModel_Factory_Impl the rest.
     */
    interface Factory {
        fun create(sourceUri: Uri): ImageCloneViewModel
    }

    companion object {
        /**
         * Log tag shared by engine failures and gallery save failures.
         */
        private const val TAG = "image-clone"
    }

    /**
     * Holds all screen state and is written only through updateState, so concurrent writers don't
     * overwrite each other.
     */
    private val _uiState = MutableStateFlow(ImageCloneUiState())
    val uiState: StateFlow<ImageCloneUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent while nobody collects wait in the buffer instead of suspending the
     * sender; receiveAsFlow hands each effect to a single collector.
     */
    private val _uiEffect = Channel<ImageCloneUiEffect>(Channel.BUFFERED)
    val uiEffect: Flow<ImageCloneUiEffect> = _uiEffect.receiveAsFlow()

    // 以比较并交换的方式原子更新状态
    private inline fun updateState(transform: (ImageCloneUiState) -> ImageCloneUiState) {
        // Retries until no other writer changed the state between the read and the write, so
        // transform may run more than once and must have no side effects.
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, transform(value))) return
        }
    }

    private fun sendEffect(effect: ImageCloneUiEffect) {
        // Launches a coroutine so callers on the event path never suspend; send waits only when
        // the buffer is full.
        viewModelScope.launch { _uiEffect.send(effect) }
    }

    /**
     * An engine call that failed is logged and its message stored in errorMessage.
     */
    private fun <T> Result<T>.reportFailure(): Result<T> = onFailure { error ->
        Log.e(TAG, "native clone engine call failed", error)
        updateState { it.copy(errorMessage = error.message) }
    }

    fun onEvent(event: ImageCloneUiEvent) {
        when (event) {
            is ImageCloneUiEvent.InitializeEngine -> initializeEngine(event.width, event.height, event.bitmap)

            is ImageCloneUiEvent.OnTouchBegin -> {
                // A stroke always begins with brushRadius, not eraseBrushRadius, whichever mode is
                // on.
                val state = _uiState.value
                if (!state.isEngineReady) return
                nativeEngine.onTouchBegin(event.x, event.y, state.brushRadius).reportFailure()
            }

            is ImageCloneUiEvent.OnTouchMove -> {
                if (!_uiState.value.isEngineReady) return
                // Move events are forwarded only while the engine is ready; pControlX and
                // pControlY go to the engine unchanged.
                nativeEngine.onTouchMove(event.x, event.y, event.pControlX, event.pControlY).reportFailure()
            }

            ImageCloneUiEvent.OnTouchEnd -> onTouchEnd()

            // The clone brush and the eraser keep separate sizes; the slider sets the one in use.
            is ImageCloneUiEvent.UpdateBrushRadius -> updateState {
                // For example, radius 30 in erase mode sets eraseBrushRadius to 30 and leaves
                // brushRadius as it was.
                if (it.isErasingMode) it.copy(eraseBrushRadius = event.radius) else it.copy(brushRadius = event.radius)
            }

            is ImageCloneUiEvent.UpdateHardness -> {
                // The state is updated first because pushTier2Params reads the values back from
                // it; in the other order the engine would receive the old hardness.
                updateState { it.copy(hardness = event.hardness) }
                pushTier2Params()
            }

            is ImageCloneUiEvent.UpdateOpacity -> {
                updateState { it.copy(opacity = event.opacity) }
                pushTier2Params()
            }

            ImageCloneUiEvent.ToggleFlip -> {
                // Each toggle flips the stored flag and then pushes the full parameter set.
                updateState { it.copy(isFlipped = !it.isFlipped) }
                pushTier2Params()
            }

            ImageCloneUiEvent.ConfirmBake -> confirmBake()

            is ImageCloneUiEvent.SetBackDialogVisible -> updateState { it.copy(showBackDialog = event.visible) }

            ImageCloneUiEvent.DeleteCloneLayer -> {
                // The state is reset and a frame requested even when the abort fails, so the
                // screen always returns to tier 1.
                nativeEngine.abortCloneAndReset().reportFailure()
                updateState { resetToSelection(it) }
                nativeEngine.requestRender()
            }

            ImageCloneUiEvent.ConfirmEraseMode -> updateState {
                // One confirmation turns on erase mode, closes the warning dialog and selects the
                // erase tool together.
                it.copy(isErasingMode = true, showEraseWarningDialog = false, activeTool = Tier2Tool.ERASE)
            }

            is ImageCloneUiEvent.SetEraseWarningDialogVisible ->
                updateState { it.copy(showEraseWarningDialog = event.visible) }

            is ImageCloneUiEvent.ApplyEraseStroke -> {
                if (!_uiState.value.isEngineReady) return
                // A render is requested after every stroke, including a failed one, so the preview
                // shows whatever the engine now holds.
                nativeEngine.applyEraseStroke(event.points).reportFailure()
                nativeEngine.requestRender()
            }

            ImageCloneUiEvent.NavigateBack -> {
                // Closes the back dialog, then asks the screen to leave through the effect
                // channel.
                updateState { it.copy(showBackDialog = false) }
                sendEffect(ImageCloneUiEffect.NavigateBack)
            }

            ImageCloneUiEvent.DismissError -> updateState { it.copy(errorMessage = null) }

            is ImageCloneUiEvent.SelectTier2Tool -> updateState { it.copy(activeTool = event.tool) }

            is ImageCloneUiEvent.SetActiveLayer -> updateState { it.copy(activeLayer = event.layer) }

            is ImageCloneUiEvent.UpdateSourceOffset -> moveSource(event.dxNorm, event.dyNorm)

            is ImageCloneUiEvent.UpdatePatchOffset -> movePatch(event.dxNorm, event.dyNorm)

            is ImageCloneUiEvent.UpdateLayerTransform -> transformLayer(event.zoomMultiplier, event.rotationDelta)

            // The drag moves whichever layer is active; zoom and rotation apply to the clone layer.
            is ImageCloneUiEvent.UpdateTier2GestureTransform -> {
                if (_uiState.value.activeLayer == Tier2ActiveLayer.SOURCE_AREA) {
                    moveSource(event.dxNorm, event.dyNorm)
                } else {
                    movePatch(event.dxNorm, event.dyNorm)
                }
                // Both steps run for every gesture event, and each sends values and requests a
                // frame; with multiplier 1 and rotation delta 0 the layer transform stays as it
                // was, though the parameters are still pushed.
                transformLayer(event.zoomMultiplier, event.rotationDelta)
            }

            ImageCloneUiEvent.SaveToGallery -> saveToGallery()

            ImageCloneUiEvent.ResetSaveState -> updateState { it.copy(saveSuccessUri = null) }

            is ImageCloneUiEvent.SetToastMessage -> updateState { it.copy(toastMessage = event.message) }

            // Undo/redo and "continue clone" change nothing here: the engine keeps no history.
            ImageCloneUiEvent.OnUndoClick, ImageCloneUiEvent.OnRedoClick, ImageCloneUiEvent.ContinueClone -> Unit
        }
    }

    /**
     * The picture the screen loaded for [sourceUri]; it is handed to the engine once it runs.
     */
    fun updateSourceBitmap(bitmap: Bitmap) {
        // Loading ends here whether or not the engine is running.
        updateState { it.copy(sourceBitmap = bitmap, isLoading = false) }
        // Before the engine is ready the bitmap is only kept in state; initializeEngine gives the
        // engine the bitmap carried by its own event.
        if (_uiState.value.isEngineReady) {
            nativeEngine.setSourceBitmap(bitmap).reportFailure()
            nativeEngine.requestRender()
        }
    }

    private fun initializeEngine(width: Int, height: Int, bitmap: Bitmap) {
        // setSourceBitmap runs only if initEngine succeeded, and getOrThrow turns its failure into
        // a failed Result, so reportFailure logs whichever step failed and ready is true only when
        // both succeed.
        val ready = nativeEngine.initEngine(width, height)
            .mapCatching { nativeEngine.setSourceBitmap(bitmap).getOrThrow() }
            .reportFailure()
            .isSuccess
        // Canvas size and bitmap are stored even on failure; with isEngineReady false, every later
        // engine path returns early.
        updateState {
            it.copy(isEngineReady = ready, canvasWidth = width, canvasHeight = height, sourceBitmap = bitmap)
        }
        if (ready) {
            // Sends the opacity, hardness, flip, scale and rotation already in the state,
            // including any values set before the engine was ready.
            pushTier2Params()
            nativeEngine.requestRender()
        }
    }

    /**
     * A stroke that leaves a selection moves the screen to tier 2 with the selection's box.
     */
    private fun onTouchEnd() {
        if (!_uiState.value.isEngineReady) return
        // A failed call returns without a render; a true result means the stroke left a selection.
        val selected = nativeEngine.onTouchEnd().reportFailure().getOrNull() ?: return
        // Only the first selection switches tiers; strokes made in tier 2 just end and redraw.
        if (selected && _uiState.value.currentTier == CloneTier.TIER_1_SELECTION) {
            // If the box cannot be read, selectionBbox becomes null while the tier still changes.
            val bbox = nativeEngine.getMaskBoundingBox().reportFailure().getOrNull()
            updateState { it.copy(currentTier = CloneTier.TIER_2_CONTROL, selectionBbox = bbox?.toList()) }
            pushTier2Params()
        }
        nativeEngine.requestRender()
    }

    private fun confirmBake() {
        // On failure nothing changes, so the clone layer stays in place.
        val baked = nativeEngine.bakeAndReset().reportFailure().getOrNull() ?: return
        // The baked picture replaces sourceBitmap, so a later SaveToGallery stores the result with
        // the clone in it.
        updateState { resetToSelection(it).copy(sourceBitmap = baked) }
        nativeEngine.requestRender()
        sendEffect(ImageCloneUiEffect.BakeSuccess(baked))
    }

    /**
     * Back to tier 1 with no clone layer: selection, offsets, layer transform and tool cleared.
     */
    private fun resetToSelection(state: ImageCloneUiState): ImageCloneUiState = state.copy(
        currentTier = CloneTier.TIER_1_SELECTION,
        selectionBbox = null,
        activeTool = null,
        isErasingMode = false,
        patchOffsetX = 0f,
        patchOffsetY = 0f,
        sourceOffsetX = 0f,
        sourceOffsetY = 0f,
        activeLayer = Tier2ActiveLayer.TARGET_PATCH,
        layerScale = 1.0f,
        layerRotation = 0.0f,
    )

    private fun moveSource(dxNorm: Float, dyNorm: Float) {
        // Offsets accumulate in the state: drags of 0.1 and then 0.05 leave 0.15, and the engine
        // receives 0.1 and then 0.15 rather than the deltas.
        updateState { it.copy(sourceOffsetX = it.sourceOffsetX + dxNorm, sourceOffsetY = it.sourceOffsetY + dyNorm) }
        val state = _uiState.value
        if (!state.isEngineReady) return
        nativeEngine.updateSourceOffset(state.sourceOffsetX, state.sourceOffsetY).reportFailure()
        nativeEngine.requestRender()
    }

    private fun movePatch(dxNorm: Float, dyNorm: Float) {
        // Same accumulation as moveSource, applied to the patch offset.
        updateState { it.copy(patchOffsetX = it.patchOffsetX + dxNorm, patchOffsetY = it.patchOffsetY + dyNorm) }
        val state = _uiState.value
        if (!state.isEngineReady) return
        nativeEngine.updatePatchOffset(state.patchOffsetX, state.patchOffsetY).reportFailure()
        nativeEngine.requestRender()
    }

    // The engine clamps the scale to 0.2..5.0; the state keeps the same range.
    private fun transformLayer(zoomMultiplier: Float, rotationDelta: Float) {
        // Worked example: scale 4.0 times multiplier 1.5 gives 6.0, which is stored as 5.0; a
        // following 0.5 then gives 2.5, not 3.0. Rotation is summed without bounds.
        updateState {
            it.copy(
                layerScale = (it.layerScale * zoomMultiplier).coerceIn(0.2f, 5.0f),
                layerRotation = it.layerRotation + rotationDelta,
            )
        }
        pushTier2Params()
    }

    private fun pushTier2Params() {
        // Sends all five values every time, so changing one slider also resends the others.
        val state = _uiState.value
        if (!state.isEngineReady) return
        nativeEngine.updateTier2Params(
            opacity = state.opacity,
            hardness = state.hardness,
            isFlipped = state.isFlipped,
            scale = state.layerScale,
            rotation = state.layerRotation,
        ).reportFailure()
        nativeEngine.requestRender()
    }

    private fun saveToGallery() {
        // The bitmap is read before launching, so the saved picture is the one current when the
        // save was requested; with no bitmap nothing happens.
        val bitmap = _uiState.value.sourceBitmap ?: return
        viewModelScope.launch {
            updateState { it.copy(isLoading = true) }
            // The write runs on the IO dispatcher, and runCatching turns any exception into a
            // failed Result instead of letting it escape the coroutine.
            val saved = withContext(Dispatchers.IO) { runCatching { context.downloadImage(bitmap) } }
            saved.onSuccess { uri ->
                updateState { it.copy(isLoading = false, saveSuccessUri = uri) }
                // Sent directly, since this code already runs inside a coroutine.
                _uiEffect.send(ImageCloneUiEffect.SaveSuccess(uri))
            }.onFailure { error ->
                Log.e(TAG, "save to gallery failed", error)
                // Loading is cleared on failure too, so the screen does not stay busy.
                updateState { it.copy(isLoading = false, errorMessage = error.message) }
            }
        }
    }

    override fun onCleared() {
        // Frees the engine when the ViewModel is cleared; no engine call may follow.
        nativeEngine.release()
    }
}
