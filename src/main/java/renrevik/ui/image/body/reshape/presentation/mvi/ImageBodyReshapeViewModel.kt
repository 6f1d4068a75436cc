/*
 * Runs a body-reshape editing screen by keeping its UI state in a state flow, sending incoming
 * events to handlers and passing each edit on to a native reshape engine. Most handlers first
 * write new state values with a compare-and-set retry loop. They then call the engine and finally
 * ask the engine for undo and redo availability, which they write back into the state. Loading,
 * committing, saving, back navigation and the zoom-reset animation are handed to
 * EngineDispatcher.launch in the view model's scope. Surface calls pass engine failures straight
 * through, and clearing closes the engine and recycles the source bitmap.
 */
package renrevik.ui.image.body.reshape.presentation.mvi

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.Surface
import com.evrimex.colors.oppo.engine.AnimationSpecFactory
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BlackWhiteIcons
import com.evrimex.colors.oppo.engine.BloatPinchParams
import com.evrimex.colors.oppo.engine.BranchGuard
import com.evrimex.colors.oppo.engine.ClearMessages
import com.evrimex.colors.oppo.engine.CommitJob
import com.evrimex.colors.oppo.engine.CopyHelper
import com.evrimex.colors.oppo.engine.DismissExitDialog
import com.evrimex.colors.oppo.engine.DismissSaveDialog
import com.evrimex.colors.oppo.engine.EffectChannel
import com.evrimex.colors.oppo.engine.EngineDispatcher
import com.evrimex.colors.oppo.engine.ErrorReporter2
import com.evrimex.colors.oppo.engine.ExecuteSave
import com.evrimex.colors.oppo.engine.FailureResult
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.ImageEffect
import com.evrimex.colors.oppo.engine.IsComparingState
import com.evrimex.colors.oppo.engine.JobGraphBuilder
import com.evrimex.colors.oppo.engine.Key2
import com.evrimex.colors.oppo.engine.LoadJob
import com.evrimex.colors.oppo.engine.MaskStyleState
import com.evrimex.colors.oppo.engine.NavigateBack
import com.evrimex.colors.oppo.engine.NoopMarker
import com.evrimex.colors.oppo.engine.Redo
import com.evrimex.colors.oppo.engine.ResetAnimation
import com.evrimex.colors.oppo.engine.ReshapeDefaults
import com.evrimex.colors.oppo.engine.ReshapeEngine
import com.evrimex.colors.oppo.engine.ReshapeEvent
import com.evrimex.colors.oppo.engine.ReshapeUiState
import com.evrimex.colors.oppo.engine.SaveJob
import com.evrimex.colors.oppo.engine.SaveKeyBase
import com.evrimex.colors.oppo.engine.SaveOptions
import com.evrimex.colors.oppo.engine.SelectToolAction
import com.evrimex.colors.oppo.engine.SlimUpdateParams
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.UpdateHeightStretch
import com.evrimex.colors.oppo.engine.UpdateTransform
import com.evrimex.colors.oppo.engine.UpdateViewInfo
import com.evrimex.colors.oppo.engine.ValueHolder5
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.body.reshape.engine.BodyToolMode
import kotlin.ranges.coerceIn

class ImageBodyReshapeViewModel(
    val context: Context,
    private val initialImageUri: Uri,
    val nativeEngine: ReshapeEngine,
) : CopyHelper() {
    
    companion object {
        private const val TAG = "ImageBodyReshapeVM"
    }

    /**
     * Every handler casts the state value back to MaskStyleState, so this flow must only ever hold
     * that subtype or the casts fail at runtime.
     */
    val _uiState: MutableStateFlow<ReshapeUiState> = AnimationSpecFactory.newStateFlow(
        MaskStyleState(
            false, false, false, false, null, null, null, BodyToolMode.STRETCH,
            ReshapeDefaults.RADIUS, 100.0f, 0.5f, 0.35f, 0.65f, 0.0f, 0.5f, 0.5f, 0.4f, 0.5f, 0.0f, 0.0f,
            0.5f, 0.5f, 0.25f, 0.0f, 1.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, true, false, false, false, false,
            false, false, false, null, null,
        )
    )
    /**
     * Observers get this read-only view, so only this class can replace the state.
     */
    val uiState: ValueHolder5<ReshapeUiState> =
        FlowHelper.asReadOnly(_uiState as MutableStateFlow<ReshapeUiState>)

    /**
     * This is the writable side of the one-off effect stream; collectors read it through uiEffect.
     */
    val _uiEffect: EffectChannel<ImageEffect> = BlackWhiteIcons.newChannel(-2, null, null, 6)
    val uiEffect: Awaitable<ImageEffect> = ErrorReporter2.asFlow(_uiEffect)

    /**
     * Holds the running zoom-reset animation so that a new gesture or a new reset can cancel it;
     * it stays null until the first reset starts.
     */
    private var resetTransformJob: Key2? = null

    /**
     * Loading starts during construction, so the image is requested before any event or surface
     * arrives.
     */
    init {
        loadSourceImage(initialImageUri)
    }

    /**
     * The LoadJob is bound to this view model and the given uri, so it runs in the view model's
     * scope.
     */
    fun loadSourceImage(uri: Uri) {
        EngineDispatcher.launch(
            JobGraphBuilder.scopeOf(this),
            null,
            null,
            LoadJob(this, uri, null, 10.toByte()),
            3,
        )
    }

    /**
     * Each event type maps to exactly one action: NoopMarker commits the deformation, SaveKeyBase
     * undoes, SaveOptions only opens the save dialog and ExecuteSave performs the save. Any type
     * not listed falls through to BranchGuard.noMatch().
     */
    fun onEvent(event: ReshapeEvent) {
        when (event) {
            is SelectToolAction -> handleSelectTool(event.tool)
            is UpdateHeightStretch -> handleUpdateHeightStretch(event.top, event.bottom, event.intensity)
            is SlimUpdateParams -> handleUpdateSymmetricSlim(
                event.centerX,
                event.centerY,
                event.width,
                event.height,
                event.intensity,
                event.rotation
            )
            is BloatPinchParams -> handleUpdateBloatPinch(event.centerX, event.centerY, event.radius, event.intensity)
            is UpdateTransform -> handleTransform(event.scale, event.panX, event.panY)
            is IsComparingState -> handleSetComparing(event.isComparing)
            is NoopMarker -> handleCommitDeformation()
            is SaveKeyBase -> handleUndo()
            is Redo -> handleRedo()
            is SaveOptions -> handleSaveImage()
            is ExecuteSave -> handleExecuteSave(event.context, event.format, event.quality)
            is DismissSaveDialog -> {
                val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
                // The value is read, copied with the change and stored only if no other writer
                // replaced it in between; otherwise the loop retries. A concurrent update is
                // therefore never overwritten by a stale copy, and every later loop in this class
                // follows the same pattern.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(showSaveDialog = false)))
            }
            is ClearMessages -> {
                val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
                // The error message and the saved uri are cleared together, so one event dismisses
                // either kind of message.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        (current as MaskStyleState).copy(errorMessage = null, savedImageUri = null),
                    )
                )
            }
            is NavigateBack -> handleNavigateBack()
            is DismissExitDialog -> {
                val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(showExitDialog = false)))
            }
            is UpdateViewInfo -> {
                val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
                // The view info is stored as given, with no engine call.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(viewInfo = event.viewInfo)))
            }
            else -> BranchGuard.noMatch()
        }
    }

    /**
     * The engine is given the surface with zero width and height. A render is requested only when
     * the surface is non-null and an image is already loaded, so attaching a surface before
     * loading ends draws nothing. A FailureResult is returned as it is; any other result becomes
     * UnitValue.INSTANCE.
     */
    fun setSurface_IoAF18A(surface: Surface?): Any {
        val result = nativeEngine.setSurface_0E7RQCE(surface, 0, 0)
        if (result !is FailureResult) {
            val state = (_uiState as MutableStateFlow<ReshapeUiState>).value as MaskStyleState
            if (surface != null && state.isImageLoaded) {
                nativeEngine.requestRender_d1pmJ48()
            }
        }
        return if (result is FailureResult) result else UnitValue.INSTANCE
    }

    /**
     * The engine result is reduced to either the FailureResult or UnitValue.INSTANCE, with no
     * state change.
     */
    fun resizeSurface_gIAlu_s(width: Int, height: Int): Any {
        val result = nativeEngine.resizeSurface_gIAlu_s(width, height)
        return if (result is FailureResult) result else UnitValue.INSTANCE
    }

    /**
     * Unlike the two methods above, this returns the engine result unchanged.
     */
    fun requestRender_d1pmJ48(): Any {
        return nativeEngine.requestRender_d1pmJ48()
    }

    /**
     * Any engine failure counts as false. hasEdits mirrors canUndo, so canUndo true and canRedo
     * false gives hasEdits true. After every step has been undone, hasEdits turns false and back
     * navigation skips the exit dialog.
     */
    private fun updateHistoryState() {
        val undoResult = nativeEngine.canUndo_d1pmJ48()
        val canUndo = (if (undoResult is FailureResult) false else undoResult) as Boolean
        val redoResult = nativeEngine.canRedo_d1pmJ48()
        val canRedo = (if (redoResult is FailureResult) false else redoResult) as Boolean
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(canUndo = canUndo, canRedo = canRedo, hasEdits = canUndo),
            )
        )
    }

    private fun handleSelectTool(tool: BodyToolMode) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        val state = stateFlow.value as MaskStyleState
        // Magnitudes at or below 0.001 count as no edit. For example, a slimIntensity of 0.0005 is
        // not committed and is simply zeroed below.
        val needsCommit = kotlin.math.abs(state.stretchIntensity) > 0.001f ||
                kotlin.math.abs(state.slimIntensity) > 0.001f ||
                kotlin.math.abs(state.bloatIntensity) > 0.001f

        // Bake any pending deformation before switching tools
        if (needsCommit) {
            nativeEngine.commitCurrentDeformation_d1pmJ48()
        }

        // The intensities are zeroed after the commit so the next tool starts from a neutral
        // slider. They are zeroed before the mode changes so the state never shows old values for
        // the new tool.
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    tool = tool,
                    stretchIntensity = 0.0f,
                    slimIntensity = 0.0f,
                    bloatIntensity = 0.0f
                ),
            )
        )
        nativeEngine.setReshapeMode_IoAF18A(tool)
        // This refresh picks up the history step that the commit may have added.
        updateHistoryState()
    }

    /**
     * The state is updated first and the engine second, so the UI flag changes even if the engine
     * call fails.
     */
    private fun handleSetComparing(comparing: Boolean) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(isComparing = comparing)))
        nativeEngine.setComparing_IoAF18A(comparing)
    }

    /**
     * A down event takes precedence over an up event when both flags are set. Only the up event
     * refreshes history, because a stroke is finished only on release.
     */
    private fun handleManualPush(x: Float, y: Float, down: Boolean, up: Boolean) {
        if (down) {
            nativeEngine.onTouchDown_gIAlu_s(x, y)
        } else if (up) {
            nativeEngine.onTouchUp_d1pmJ48()
            updateHistoryState()
        } else {
            nativeEngine.onTouchMove_gIAlu_s(x, y)
        }
    }

    private fun handleUpdateBrushRadius(radiusDp: Float) {
        // The radius is kept in dp within 30..300 and converted to pixels for the engine. For
        // example, 400 dp on a density of 2.0 becomes 300 dp and then 600 px.
        val clampedDp = radiusDp.coerceIn(30f, 300f)
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(brushRadius = clampedDp)))
        val radiusPx = clampedDp * context.resources.displayMetrics.density
        // The intensity is read back from the state, so the engine gets the radius and intensity
        // currently stored.
        nativeEngine.setBrushParams_gIAlu_s(radiusPx, (stateFlow.value as MaskStyleState).brushIntensity)
    }

    private fun handleUpdateBrushIntensity(intensity: Float) {
        // The intensity is clamped to 0.1..1.0, so 0 becomes 0.1 and the brush always has some
        // effect.
        val clampedIntensity = intensity.coerceIn(0.1f, 1.0f)
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(brushIntensity = clampedIntensity)))
        val radiusPx = (stateFlow.value as MaskStyleState).brushRadius * context.resources.displayMetrics.density
        nativeEngine.setBrushParams_gIAlu_s(radiusPx, clampedIntensity)
    }

    private fun handleSetProtectBrushMode(isErase: Boolean) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(isErase = isErase)))
        // The protect brush reuses the stored reshape brush radius, converted from dp to pixels.
        val readiusPx = (stateFlow.value as MaskStyleState).brushRadius * context.resources.displayMetrics.density
        nativeEngine.setProtectBrushParams_gIAlu_s(readiusPx, isErase)
    }

    private fun handleSetShowProtectMask(show: Boolean) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(showProtectMask = show)))
        nativeEngine.setShowProtectMask_IoAF18A(show)
    }

    /**
     * The erase flag comes from the argument, not from the stored isErase. The radius is the
     * stored dp value converted to pixels.
     */
    private fun handleApplyProtect(x: Float, y: Float, erase: Boolean) {
        val state = (_uiState as MutableStateFlow<ReshapeUiState>).value as MaskStyleState
        val readiusPx = state.brushRadius * context.resources.displayMetrics.density
        nativeEngine.applyProtectMask_BWLJW6A(x, y, readiusPx, erase)
    }

    /**
     * Restore uses the same stored radius and intensity as the reshape brush and refreshes history
     * because it may change the mesh.
     */
    private fun handleApplyRestore(x: Float, y: Float) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        val radiusPx = (stateFlow.value as MaskStyleState).brushRadius * context.resources.displayMetrics.density
        nativeEngine.applyRestoreMesh_BWLJW6A(x, y, radiusPx, (stateFlow.value as MaskStyleState).brushIntensity)
        updateHistoryState()
    }

    /**
     * A render is requested explicitly so the cleared mask shows at once.
     */
    private fun handleClearProtectMask() {
        nativeEngine.clearProtectMask_d1pmJ48()
        requestRender_d1pmJ48()
    }

    /**
     * Width and height are clamped to 0.05..1.0 and intensity to -1..1, while the center is stored
     * unclamped. The rotation is kept in radians in the state but sent to the engine in degrees,
     * so π/2 becomes 90.
     */
    private fun handleUpdateSymmetricSlim(cx: Float, cy: Float, w: Float, h: Float, i: Float, rotationRadians: Float) {
        val width = w.coerceIn(0.05f, 1.0f)
        val height = h.coerceIn(0.05f, 1.0f)
        val intensity = i.coerceIn(-1.0f, 1.0f)
        val rotationDegrees = Math.toDegrees(rotationRadians.toDouble()).toFloat()

        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    slimCenterX = cx,
                    slimCenterY = cy,
                    slimWidth = width,
                    slimHeight = height,
                    slimIntensity = intensity,
                    slimRotation = rotationRadians
                ),
            )
        )

        val sourceBitmap = (stateFlow.value as MaskStyleState).sourceBitmap
        // The aspect ratio is width over height, so 1080×1920 gives 0.5625. It falls back to 1.0
        // when there is no bitmap or the height is zero, which avoids division by zero.
        val aspectRatio = if (sourceBitmap != null && sourceBitmap.height > 0) {
            sourceBitmap.width.toFloat() / sourceBitmap.height.toFloat()
        } else {
            1.0f
        }

        nativeEngine.applySymmetricSlimBox_bMdYcbs(cx, cy, width, height, intensity, rotationDegrees, aspectRatio)
        updateHistoryState()
    }

    private fun handleUpdateBloatPinch(cx: Float, cy: Float, radius: Float, intensity: Float) {
        // The radius stays within 0.02..1.0 and the intensity within -1..1, so the sign of the
        // intensity picks the direction of the effect. The center is passed through unclamped.
        val clampedRadius = radius.coerceIn(0.02f, 1.0f)
        val clampedIntensity = intensity.coerceIn(-1.0f, 1.0f)
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    bloatCenterX = cx,
                    bloatCenterY = cy,
                    bloatRadius = clampedRadius,
                    bloatIntensity = clampedIntensity
                ),
            )
        )
        nativeEngine.applyBloatPinch_BWLJW6A(cx, cy, clampedRadius, clampedIntensity)
        updateHistoryState()
    }

    private fun handleUpdateHeightStretch(top: Float, bottom: Float, intensity: Float) {
        // Top is limited to 0..0.95 and bottom to 0.05..1.0, so each can always leave room for the
        // other.
        val clampedTop = top.coerceIn(0f, 0.95f)
        val clampedBottom = bottom.coerceIn(0.05f, 1.0f)
        val clampedIntensity = intensity.coerceIn(-1.0f, 1.0f)
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    stretchTop = clampedTop,
                    stretchBottom = clampedBottom,
                    stretchIntensity = clampedIntensity
                ),
            )
        )
        // The state always stores the clamped values, but the engine is called only for a
        // non-empty band. For example, top 0.6 with bottom 0.4 is stored yet not applied, and
        // history is not refreshed.
        if (clampedTop < clampedBottom) {
            nativeEngine.applyHeightStretch_0E7RQCE(clampedTop, clampedBottom, clampedIntensity)
            updateHistoryState()
        }
    }

    private fun handleTransform(scale: Float, panX: Float, panY: Float) {
        // A running zoom-reset animation is cancelled first so the user's gesture wins over it.
        resetTransformJob?.cancel(null)
        // Only the scale is clamped, to 0.2..10; the pan values go to the state and the engine as
        // given.
        val clampedScale = scale.coerceIn(0.2f, 10f)
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(scale = clampedScale, panX = panX, panY = panY),
            )
        )
        nativeEngine.updateTransform_0E7RQCE(clampedScale, panX, panY)
    }

    private fun animateScaleReset(from: Float, fromPanX: Float, fromPanY: Float) {
        resetTransformJob?.cancel(null)
        // The new job replaces the stored handle, so at most one reset animation is tracked at a
        // time. ResetAnimation receives the starting scale and pan.
        resetTransformJob = EngineDispatcher.launch(
            JobGraphBuilder.scopeOf(this),
            null,
            null,
            ResetAnimation(from, fromPanX, fromPanY, this, null),
            3,
        )
    }

    private fun handleTouchBegin(x: Float, y: Float) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(isTouching = true, touchX = x, touchY = y),
            )
        )
        // The touch position is written to the state before the engine is told, so the UI and
        // engine see the same point.
        nativeEngine.onTouchDown_gIAlu_s(x, y)
    }

    private fun handleTouchMove(x: Float, y: Float) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(touchX = x, touchY = y)))
        nativeEngine.onTouchMove_gIAlu_s(x, y)
    }

    private fun handleTouchEnd() {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(isTouching = false)))
        // The engine finishes the stroke before history is refreshed, so a stroke that ended on
        // release is counted.
        nativeEngine.onTouchUp_d1pmJ48()
        updateHistoryState()

        // Zoomed out below 1x: animate back to the default transform
        val state = stateFlow.value as MaskStyleState
        if (state.scale < 1.0f) {
            animateScaleReset(state.scale, state.panX, state.panY)
        }
    }

    private fun handleUndo() {
        // The engine result is ignored; the new flags come only from asking the engine in
        // updateHistoryState.
        nativeEngine.undo_d1pmJ48()
        updateHistoryState()
    }

    private fun handleRedo() {
        nativeEngine.redo_d1pmJ48()
        updateHistoryState()
    }

    private fun handleReset() {
        // The history flags and isSaved are set directly here instead of being queried, so the
        // state assumes the engine reset leaves nothing to undo or redo.
        nativeEngine.reset_d1pmJ48()
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    stretchIntensity = 0.0f,
                    slimIntensity = 0.0f,
                    bloatIntensity = 0.0f,
                    canUndo = false,
                    canRedo = false,
                    hasEdits = false,
                    isSaved = false
                ),
            )
        )
    }

    private fun handleCommitDeformation() {
        nativeEngine.commitCurrentDeformation_d1pmJ48()
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                (current as MaskStyleState).copy(
                    stretchIntensity = 0.0f,
                    slimIntensity = 0.0f,
                    bloatIntensity = 0.0f,
                    canUndo = true,
                    hasEdits = true
                ),
            )
        )
        updateHistoryState()
        
        // CommitJob is launched with a last argument of 0 here; back navigation launches the same
        // job type with 1.
        EngineDispatcher.launch(
            JobGraphBuilder.scopeOf(this),
            null,
            null,
            CommitJob(this, null, 0.toByte()),
            3,
        )
    }

    private fun handleSaveImage() {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        // While a load or a save is in progress the dialog is not opened, so a second save cannot
        // be started from it.
        if ((stateFlow.value as MaskStyleState).isLoading || (stateFlow.value as MaskStyleState).isSaving) return
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(showSaveDialog = true)))
    }

    /**
     * The context parameter shadows the context property, so the save uses the context from the
     * event, not the one given to the constructor.
     */
    private fun handleExecuteSave(
        context: Context,
        format: Bitmap.CompressFormat,
        quality: Int,
    ) {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        // This repeats the guard from handleSaveImage because the save can be triggered without
        // the dialog.
        if ((stateFlow.value as MaskStyleState).isLoading || (stateFlow.value as MaskStyleState).isSaving) return
        
        EngineDispatcher.launch(
            JobGraphBuilder.scopeOf(this),
            null,
            null,
            SaveJob(this, context, format, quality, null, 1.toByte()),
            3,
        )
    }

    private fun handleNavigateBack() {
        val stateFlow = _uiState as MutableStateFlow<ReshapeUiState>
        val state = stateFlow.value as MaskStyleState
        // With edits present, only the exit dialog is shown and the method returns; no job is
        // launched.
        if (state.hasEdits) {
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(current, (current as MaskStyleState).copy(showExitDialog = true)))
            return
        }

        EngineDispatcher.launch(
            JobGraphBuilder.scopeOf(this),
            null,
            null,
            CommitJob(this, null, 1.toByte()),
            3,
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // The engine is closed before the bitmap is recycled. The bitmap is taken from the last
        // state value, and one that is already recycled is skipped.
        nativeEngine.close()
        
        val channel = ((_uiState as MutableStateFlow<ReshapeUiState>).value as MaskStyleState).sourceBitmap
        if (channel != null && !channel.isRecycled) {
            try {
                channel.recycle()
            } catch (e: Throwable) {
                // Recycling failures are ignored
            }
        }
    }

    interface Marker
}
