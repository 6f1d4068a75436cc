/*
 * Keeps the whole editor state for one cinemagraph image in a single state flow and changes it by
 * copying it, with one group of public methods for each tool panel. Changes that can be undone are
 * written as EditAction entries after they are applied. Undo and redo replay those entries
 * backward or forward through revert and reapply, and move them between the history list and the
 * undone list. Slider panels open an adjust session, which stops each step from being recorded,
 * and close it with one combined action. Pointer gestures must be called in start, update, finish
 * order; the stroke in progress stays pending until the finish call commits and records it. Image
 * analysis, media scanning and audio extraction run in viewModelScope on background dispatchers
 * and write their results back into the same state.
 */
package renrevik.ui.motion.editor.cinemagraph.ui

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.CinemagraphExportState
import com.evrimex.colors.oppo.engine.TempAudioExtractor
import com.evrimex.colors.oppo.engine.VisionProcessor
import com.evrimex.colors.oppo.engine.describeAction
import com.evrimex.colors.oppo.engine.updateHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientSoundInstance
import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState
import renrevik.ui.motion.editor.cinemagraph.domain.model.AnchorPoint
import renrevik.ui.motion.editor.cinemagraph.domain.model.ArrowStroke
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.BrushMode
import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.EditAction
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.GeometryStroke
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem
import renrevik.ui.motion.editor.cinemagraph.domain.model.LoopMode
import renrevik.ui.motion.editor.cinemagraph.domain.model.MaskStroke
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlayInstance
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState

/**
 * State holder of the cinemagraph editor for one source image. Every edit goes through
 * [_uiState]; the edits that can be undone are recorded as [EditAction]s in
 * [CinemagraphUiState.history], and undo moves them to [CinemagraphUiState.undoneHistory].
 *
 * Slider edits are grouped: a begin*Adjust call remembers the section's state, the setters then
 * change it without recording, and the matching finish*Adjust records one Change* action if the
 * section differs from the remembered state. A setter called outside such a pair records its
 * change at once.
 */
class CinemagraphViewModel(
    @JvmField val application: Application,
    @JvmField val imageUri: Uri,
    @JvmField val visionProcessor: VisionProcessor,
    @JvmField val tempAudioExtractor: TempAudioExtractor,
) : ViewModel() {

    /** One-shot messages for the screen: a string resource or ready-made text. */
    interface UiEvent

    interface Factory

    /**
     * The only writable copy of the editor state; the methods here always replace it with a
     * changed copy, through update or by assigning value, and never change the held object.
     */
    @JvmField
    val _uiState: MutableStateFlow<CinemagraphUiState> = MutableStateFlow(CinemagraphUiState())
    /**
     * Read-only view for the screen; it emits each state that replaces the one in _uiState.
     */
    val uiState: StateFlow<CinemagraphUiState> = _uiState.asStateFlow()

    @JvmField
    val _effect: MutableSharedFlow<UiEvent> = MutableSharedFlow(extraBufferCapacity = 8)
    val effect: SharedFlow<UiEvent> = _effect.asSharedFlow()

    @JvmField
    val _exportState: MutableStateFlow<CinemagraphExportState> = MutableStateFlow(CinemagraphExportState())
    val exportState: StateFlow<CinemagraphExportState> = _exportState.asStateFlow()

    // ─── Adjust sessions: the section's state when the session began, null when none is open ───
    private var skyAdjustStart: SkyState? = null
    private var effectsAdjustStart: EffectsState? = null
    /**
     * The animation session keeps a plain Float baseline because speed is a single top-level field
     * of the state, not a section object.
     */
    private var speedAdjustStart: Float? = null
    private var elementsAdjustStart: ElementsState? = null
    private var overlaysAdjustStart: OverlaysState? = null
    /**
     * Opened and closed together with ambientAdjustStart by the audio session methods.
     */
    private var beatloopsAdjustStart: BeatloopsState? = null
    private var ambientAdjustStart: AmbientState? = null

    /** The overlay erase stroke being drawn; it joins the overlay state when the gesture ends. */
    private var currentOverlayStroke: MaskStroke? = null

    /** Brush size factor from view pixels to mask pixels, fixed at the start of a mask gesture. */
    private var maskBrushScale: Float = 1f

    /**
     * Cancelled and replaced by each new subject analysis, so only the latest request can write
     * its result.
     */
    private var subjectJob: Job? = null
    /**
     * The last bitmap sent to subject analysis; analyzeSubject compares it by identity to skip
     * repeat requests.
     */
    private var subjectBitmap: Bitmap? = null
    /**
     * Cancelled by each new segmentSky call, so an older segmentation cannot overwrite the mask of
     * a newer one.
     */
    private var skyJob: Job? = null
    /**
     * Checked by scanLocalMedia so that only one scan runs at a time.
     */
    private var scanJob: Job? = null

    // ─── Navigation ─────────────────────────────────────────────────────────────────────────

    fun navigateTo(route: PanelRoute) {
        // Panel changes are never recorded, so undo does not move between panels.
        _uiState.update { it.copy(panelRoute = route) }
    }

    /** Goes one panel level up: an L3 panel returns to its L2 panel, an L2 panel to the root. */
    fun popBackStack() {
        // Example: two pops from L3SkyAdjust give L2Sky and then L1Root; a pop at L1Root leaves it
        // at L1Root.
        _uiState.update { it.copy(panelRoute = parentOf(it.panelRoute)) }
    }

    /**
     * Only the three L3 panels listed here have an L2 parent; every other route, L2 panels
     * included, falls to the root.
     */
    private fun parentOf(route: PanelRoute): PanelRoute = when (route) {
        PanelRoute.L3SkyAdjust -> PanelRoute.L2Sky
        PanelRoute.L3Loop -> PanelRoute.L2OpticalFlow
        PanelRoute.L3DispersionAdjust -> PanelRoute.L2Effects
        else -> PanelRoute.L1Root
    }

    // ─── Playback ───────────────────────────────────────────────────────────────────────────

    fun togglePlayback() {
        // Playback flags are never recorded in history.
        _uiState.update { it.copy(isPlaying = !it.isPlaying) }
    }

    fun pausePlayback() {
        _uiState.update { it.copy(isPlaying = false) }
    }

    // ─── History ────────────────────────────────────────────────────────────────────────────

    /** Records [action] after it was applied; a new action empties the redo list. */
    private fun record(action: EditAction) {
        // Called only after the change is already in the state, so the recorded action always
        // describes a change that was applied.
        _uiState.update { updateHistory(action, it) }
    }

    /** Undoes the last action and returns the text to show, or null when there is nothing to undo. */
    fun undo(): String? {
        // With an empty history, this returns null and leaves the state untouched.
        val action = _uiState.value.history.lastOrNull() ?: return null
        // The revert and the move of the entry happen in one update, so no collector sees the
        // reverted state while the action is still on the history list.
        _uiState.update {
            revert(action, it).copy(history = it.history.dropLast(1), undoneHistory = it.undoneHistory + action)
        }
        // The returned text is a fixed label followed by the description that describeAction gives
        // for the action.
        return "撤销 " + describeAction(action)
    }

    /** Re-applies the last undone action and returns the text to show, or null when there is none. */
    fun redo(): String? {
        // With nothing undone, or after a new record has emptied the redo list, this returns null.
        val action = _uiState.value.undoneHistory.lastOrNull() ?: return null
        _uiState.update {
            // The action goes back on top of history, so a following undo reverts the same action
            // again.
            reapply(action, it).copy(history = it.history + action, undoneHistory = it.undoneHistory.dropLast(1))
        }
        return "重做 " + describeAction(action)
    }

    /**
     * This when is an expression with no else branch, so it must cover every EditAction type. Each
     * branch rebuilds the part of the state that the action changed, as it was before the action.
     */
    private fun revert(action: EditAction, state: CinemagraphUiState): CinemagraphUiState = when (action) {
        is EditAction.DrawStroke -> state.copy(strokes = state.strokes.withoutLast(action.stroke))
        is EditAction.DrawOverlayMaskStroke -> state.copy(
            overlaysState = state.overlaysState.copy(
                overlayMaskStrokes = state.overlaysState.overlayMaskStrokes.withoutLast(action.stroke),
                maskVersion = state.overlaysState.maskVersion + 1
            )
        )
        is EditAction.DrawSkyMaskStroke -> state.copy(
            skyState = state.skyState.copy(skyMaskStrokes = state.skyState.skyMaskStrokes.withoutLast(action.stroke))
        )
        is EditAction.AddAnchor -> state.copy(anchors = state.anchors.withoutLast(action.anchor))
        is EditAction.RemoveAnchor -> state.copy(anchors = state.anchors + action.anchor)
        is EditAction.AddGeometryPoint -> {
            // With no geometry in progress, for example after it was completed, undoing a point
            // leaves the state unchanged.
            val current = state.currentGeometry
            if (current == null) state
            else {
                val points = current.points.withoutLast(action.point)
                // Removing the only point also drops the geometry in progress. So one undo after
                // the first tap of a shape leaves no geometry at all.
                state.copy(currentGeometry = if (points.isEmpty()) null else current.copy(points = points))
            }
        }
        is EditAction.DrawGeometry -> state.copy(geometries = state.geometries.withoutLast(action.geometry), currentGeometry = action.geometry)
        is EditAction.RemoveGeometry -> state.copy(
            geometries = state.geometries + action.geometry,
            currentGeometry = if (state.currentGeometry == action.geometry) null else state.currentGeometry
        )
        is EditAction.DrawArrow -> state.copy(arrows = state.arrows.withoutLast(action.arrow))
        is EditAction.RemoveArrow -> state.copy(arrows = state.arrows + action.arrow)
        is EditAction.ChangeLoopMode -> state.copy(loopMode = action.previousMode)
        is EditAction.ChangeSpeed -> state.copy(speed = action.previousSpeed)
        is EditAction.ChangeAmbientState -> state.copy(ambientState = action.previousState)
        is EditAction.ChangeEffectsState -> state.copy(effectsState = action.previousState)
        is EditAction.ChangeOverlaysState -> state.copy(overlaysState = action.previousState)
        is EditAction.ChangeCameraFxState -> state.copy(cameraFxState = action.previousState)
        is EditAction.ChangeElementsState -> state.copy(elementsState = action.previousState)
        is EditAction.ChangeBeatloopsState -> state.copy(beatloopsState = action.previousState)
        is EditAction.ChangeSkyState -> state.copy(skyState = action.previousState)
    }

    /**
     * This mirrors revert branch by branch: each branch sets the part of the state changed by the
     * action to its value after the action.
     */
    private fun reapply(action: EditAction, state: CinemagraphUiState): CinemagraphUiState = when (action) {
        is EditAction.DrawStroke -> state.copy(strokes = state.strokes + action.stroke)
        is EditAction.DrawOverlayMaskStroke -> state.copy(
            overlaysState = state.overlaysState.copy(
                overlayMaskStrokes = state.overlaysState.overlayMaskStrokes + action.stroke,
                maskVersion = state.overlaysState.maskVersion + 1
            )
        )
        is EditAction.DrawSkyMaskStroke -> state.copy(
            skyState = state.skyState.copy(skyMaskStrokes = state.skyState.skyMaskStrokes + action.stroke)
        )
        is EditAction.AddAnchor -> state.copy(anchors = state.anchors + action.anchor)
        is EditAction.RemoveAnchor -> state.copy(anchors = state.anchors.withoutLast(action.anchor))
        is EditAction.AddGeometryPoint -> {
            // Redoing the first point of a shape starts a new geometry with the current brush
            // size, the same way appendGeometryPoint does.
            val current = state.currentGeometry ?: GeometryStroke(emptyList(), state.brushSize)
            state.copy(currentGeometry = current.copy(points = current.points + action.point))
        }
        is EditAction.DrawGeometry -> state.copy(geometries = state.geometries + action.geometry, currentGeometry = null)
        is EditAction.RemoveGeometry -> state.copy(geometries = state.geometries.withoutLast(action.geometry))
        is EditAction.DrawArrow -> state.copy(arrows = state.arrows + action.arrow)
        is EditAction.RemoveArrow -> state.copy(arrows = state.arrows.withoutLast(action.arrow))
        is EditAction.ChangeLoopMode -> state.copy(loopMode = action.newMode)
        is EditAction.ChangeSpeed -> state.copy(speed = action.newSpeed)
        is EditAction.ChangeAmbientState -> state.copy(ambientState = action.newState)
        is EditAction.ChangeEffectsState -> state.copy(effectsState = action.newState)
        is EditAction.ChangeOverlaysState -> state.copy(overlaysState = action.newState)
        is EditAction.ChangeCameraFxState -> state.copy(cameraFxState = action.newState)
        is EditAction.ChangeElementsState -> state.copy(elementsState = action.newState)
        is EditAction.ChangeBeatloopsState -> state.copy(beatloopsState = action.newState)
        is EditAction.ChangeSkyState -> state.copy(skyState = action.newState)
    }

    /** The list without the last element equal to [item]; unchanged when there is none. */
    private fun <T> List<T>.withoutLast(item: T): List<T> {
        // Matches by equality from the end. Example: removing a from [a, b, a] gives [a, b], so
        // the newest copy of an equal item is removed first.
        val index = lastIndexOf(item)
        // Returns the same list when no element matches, so callers can compare the result to the
        // original to see that nothing changed.
        return if (index < 0) this else toMutableList().also { it.removeAt(index) }
    }

    // ─── Section updates: change one section, recording it unless an adjust session is open ───

    private fun updateSky(transform: (SkyState) -> SkyState) {
        // The section is read before and after the update, so a transform that changes nothing
        // records nothing. While a sky session is open the change is applied without being
        // recorded, and finishSkyAdjust later records the whole span as one action.
        val before = _uiState.value.skyState
        _uiState.update { it.copy(skyState = transform(it.skyState)) }
        val after = _uiState.value.skyState
        if (skyAdjustStart == null && after != before) record(EditAction.ChangeSkyState(before, after))
    }

    private fun updateEffects(transform: (EffectsState) -> EffectsState) {
        val before = _uiState.value.effectsState
        _uiState.update { it.copy(effectsState = transform(it.effectsState)) }
        val after = _uiState.value.effectsState
        // Same scheme as updateSky: effectsAdjustStart stops the recording of each step.
        if (effectsAdjustStart == null && after != before) record(EditAction.ChangeEffectsState(before, after))
    }

    private fun updateElements(transform: (ElementsState) -> ElementsState) {
        val before = _uiState.value.elementsState
        _uiState.update { it.copy(elementsState = transform(it.elementsState)) }
        val after = _uiState.value.elementsState
        // Same scheme as updateSky: elementsAdjustStart stops the recording of each step.
        if (elementsAdjustStart == null && after != before) record(EditAction.ChangeElementsState(before, after))
    }

    private fun updateOverlays(transform: (OverlaysState) -> OverlaysState) {
        val before = _uiState.value.overlaysState
        _uiState.update { it.copy(overlaysState = transform(it.overlaysState)) }
        val after = _uiState.value.overlaysState
        // Same scheme as updateSky: overlaysAdjustStart stops the recording of each step.
        if (overlaysAdjustStart == null && after != before) record(EditAction.ChangeOverlaysState(before, after))
    }

    private fun updateBeatloops(transform: (BeatloopsState) -> BeatloopsState) {
        val before = _uiState.value.beatloopsState
        _uiState.update { it.copy(beatloopsState = transform(it.beatloopsState)) }
        val after = _uiState.value.beatloopsState
        // Same scheme as updateSky: beatloopsAdjustStart stops the recording of each step.
        if (beatloopsAdjustStart == null && after != before) record(EditAction.ChangeBeatloopsState(before, after))
    }

    private fun updateAmbient(transform: (AmbientState) -> AmbientState) {
        val before = _uiState.value.ambientState
        _uiState.update { it.copy(ambientState = transform(it.ambientState)) }
        val after = _uiState.value.ambientState
        // Same scheme as updateSky: ambientAdjustStart stops the recording of each step.
        if (ambientAdjustStart == null && after != before) record(EditAction.ChangeAmbientState(before, after))
    }

    private fun updateCameraFx(transform: (CameraFxState) -> CameraFxState) {
        val before = _uiState.value.cameraFxState
        _uiState.update { it.copy(cameraFxState = transform(it.cameraFxState)) }
        val after = _uiState.value.cameraFxState
        // Camera effects have no adjust session, so every change that differs from the current one
        // is recorded at once.
        if (after != before) record(EditAction.ChangeCameraFxState(before, after))
    }

    // ─── Adjust sessions ────────────────────────────────────────────────────────────────────

    fun beginSkyAdjust() {
        // Calling this again while a session is open moves the baseline to the current state.
        skyAdjustStart = _uiState.value.skyState
    }

    fun finishSkyAdjust() {
        // A finish with no matching begin returns without recording anything.
        val start = skyAdjustStart ?: return
        // The baseline is cleared before recording, so setters called after this record their
        // changes one by one again.
        skyAdjustStart = null
        val now = _uiState.value.skyState
        // Example: begin at opacity 1.0, then the slider sets 0.8, 0.6 and 0.5; this records one
        // ChangeSkyState from 1.0 to 0.5. If the user drags back to 1.0, nothing is recorded.
        if (now != start) record(EditAction.ChangeSkyState(start, now))
    }

    fun beginEffectsAdjust() {
        effectsAdjustStart = _uiState.value.effectsState
    }

    fun finishEffectsAdjust() {
        val start = effectsAdjustStart ?: return
        effectsAdjustStart = null
        val now = _uiState.value.effectsState
        if (now != start) record(EditAction.ChangeEffectsState(start, now))
    }

    /** The animation section is the motion speed. */
    fun beginAnimationAdjust() {
        // While this baseline is set, setSpeed changes the speed without recording it.
        speedAdjustStart = _uiState.value.speed
    }

    fun finishAnimationAdjust() {
        val start = speedAdjustStart ?: return
        speedAdjustStart = null
        val now = _uiState.value.speed
        // Example: begin at 1.0 and drag through 1.5 to 2.0; one ChangeSpeed from 1.0 to 2.0 is
        // recorded.
        if (now != start) record(EditAction.ChangeSpeed(start, now))
    }

    fun beginElementsAdjust() {
        elementsAdjustStart = _uiState.value.elementsState
    }

    fun finishElementsAdjust() {
        val start = elementsAdjustStart ?: return
        elementsAdjustStart = null
        val now = _uiState.value.elementsState
        if (now != start) record(EditAction.ChangeElementsState(start, now))
    }

    fun beginOverlaysAdjust() {
        overlaysAdjustStart = _uiState.value.overlaysState
    }

    fun finishOverlaysAdjust() {
        val start = overlaysAdjustStart ?: return
        overlaysAdjustStart = null
        val now = _uiState.value.overlaysState
        if (now != start) record(EditAction.ChangeOverlaysState(start, now))
    }

    /** The audio section is the background music and the ambient sounds. */
    fun beginAudioAdjust() {
        beatloopsAdjustStart = _uiState.value.beatloopsState
        // Both audio baselines are taken from the same state, so one audio panel session covers
        // the music and the ambient sounds together.
        ambientAdjustStart = _uiState.value.ambientState
    }

    fun finishAudioAdjust() {
        val beatloopsStart = beatloopsAdjustStart
        val ambientStart = ambientAdjustStart
        beatloopsAdjustStart = null
        // Both baselines are cleared before anything is recorded, so later setters record on their
        // own even if nothing changed.
        ambientAdjustStart = null
        val state = _uiState.value
        // Each section records its own action. If both changed, undo takes two steps, and the
        // ambient change is undone first because it is recorded last.
        if (beatloopsStart != null && state.beatloopsState != beatloopsStart) {
            record(EditAction.ChangeBeatloopsState(beatloopsStart, state.beatloopsState))
        }
        if (ambientStart != null && state.ambientState != ambientStart) {
            record(EditAction.ChangeAmbientState(ambientStart, state.ambientState))
        }
    }

    // ─── Motion (optical flow) ──────────────────────────────────────────────────────────────

    fun setBrushMode(mode: BrushMode) {
        // The brush mode is a tool choice and is never recorded.
        _uiState.update { it.copy(brushMode = mode) }
    }

    fun setLoopMode(mode: LoopMode) {
        val previous = _uiState.value.loopMode
        // Choosing the mode that is already active returns early, so it adds no empty history
        // entry.
        if (previous == mode) return
        _uiState.update { it.copy(loopMode = mode) }
        record(EditAction.ChangeLoopMode(previous, mode))
    }

    fun setSpeed(speed: Float) {
        val previous = _uiState.value.speed
        _uiState.update { it.copy(speed = speed) }
        // Outside an animation session each differing value is recorded at once; inside one,
        // finishAnimationAdjust records the whole span.
        if (speedAdjustStart == null && previous != speed) record(EditAction.ChangeSpeed(previous, speed))
    }

    /**
     * Starts a stroke for the current brush mode: a mask stroke (UNFREEZE erases), an arrow, an
     * anchor that follows the pointer until it lifts, or a geometry point.
     */
    fun startDrawing(point: Offset) {
        // This snapshot only chooses the branch; the update lambdas read the latest state again
        // for the brush size and mode.
        val state = _uiState.value
        when (state.brushMode) {
            BrushMode.FREEZE, BrushMode.UNFREEZE -> _uiState.update {
                // The size is fixed to the brush size when the stroke starts, and the third
                // argument is true only in UNFREEZE mode.
                it.copy(currentStroke = MaskStroke(listOf(point), it.brushSize, it.brushMode == BrushMode.UNFREEZE))
            }
            BrushMode.ARROW -> _uiState.update { it.copy(currentArrow = ArrowStroke(listOf(point), it.brushSize)) }
            // Only one anchor is in progress at a time; updateDrawing moves it until finishDrawing
            // commits it.
            BrushMode.ANCHOR -> _uiState.update { it.copy(currentAnchor = AnchorPoint(point)) }
            // A geometry point is added and recorded at once, so finishDrawing has nothing to
            // commit for geometry.
            BrushMode.GEOMETRY -> appendGeometryPoint(point)
        }
    }

    fun updateDrawing(point: Offset) {
        _uiState.update {
            when (it.brushMode) {
                BrushMode.FREEZE, BrushMode.UNFREEZE ->
                    it.currentStroke?.let { stroke -> it.copy(currentStroke = stroke.copy(points = stroke.points + point)) } ?: it
                BrushMode.ARROW ->
                    it.currentArrow?.let { arrow -> it.copy(currentArrow = arrow.copy(points = arrow.points + point)) } ?: it
                BrushMode.ANCHOR ->
                    if (it.currentAnchor != null) it.copy(currentAnchor = AnchorPoint(point)) else it
                // Dragging adds nothing to a geometry; its points come only from taps through
                // startDrawing or appendGeometryPoint.
                BrushMode.GEOMETRY -> it
            }
        }
    }

    /** Commits the stroke, arrow or anchor in progress and records it. */
    fun finishDrawing() {
        // Each of the three pending items is checked on its own. Whichever is set is moved into
        // its finished list, cleared and recorded.
        val state = _uiState.value
        state.currentStroke?.let { stroke ->
            _uiState.update { it.copy(strokes = it.strokes + stroke, currentStroke = null) }
            // Undoing this removes the last equal stroke from the strokes list.
            record(EditAction.DrawStroke(stroke))
        }
        state.currentArrow?.let { arrow ->
            _uiState.update { it.copy(currentArrow = null) }
            // A tap without movement leaves a single point, which is no arrow.
            if (arrow.points.size > 1) {
                // Only an arrow with at least two points is added and recorded; a one-point arrow
                // is discarded without a history entry.
                _uiState.update { it.copy(arrows = it.arrows + arrow) }
                record(EditAction.DrawArrow(arrow))
            }
        }
        state.currentAnchor?.let { anchor ->
            _uiState.update { it.copy(anchors = it.anchors + anchor, currentAnchor = null) }
            // Undoing this removes the last equal anchor, and redoing it appends the anchor again.
            record(EditAction.AddAnchor(anchor))
        }
    }

    fun removeAnchor(anchor: AnchorPoint) {
        // Only the last equal anchor is removed; undoing this appends the anchor again, at the end
        // of the list.
        _uiState.update { it.copy(anchors = it.anchors.withoutLast(anchor)) }
        record(EditAction.RemoveAnchor(anchor))
    }

    fun removeArrow(arrow: ArrowStroke) {
        // Only the last equal arrow is removed; undoing this appends the arrow again, at the end
        // of the list.
        _uiState.update { it.copy(arrows = it.arrows.withoutLast(arrow)) }
        record(EditAction.RemoveArrow(arrow))
    }

    fun removeGeometry(geometry: GeometryStroke) {
        // Undoing this appends the geometry again and closes it for editing if it is the geometry
        // in progress.
        _uiState.update { it.copy(geometries = it.geometries.withoutLast(geometry)) }
        record(EditAction.RemoveGeometry(geometry))
    }

    /** Adds a point to the geometry being built, starting one when none is. */
    fun appendGeometryPoint(point: Offset) {
        _uiState.update {
            // With no geometry in progress, a new one starts with the current brush size.
            val current = it.currentGeometry ?: GeometryStroke(emptyList(), it.brushSize)
            it.copy(currentGeometry = current.copy(points = current.points + point))
        }
        // Each point is its own history entry, so undo removes the points of a shape one at a
        // time.
        record(EditAction.AddGeometryPoint(point))
    }

    /** Moves the geometry being built into the finished ones; with none in progress nothing happens. */
    fun completeGeometry() {
        // With no geometry in progress, this returns without recording anything.
        val current = _uiState.value.currentGeometry ?: return
        _uiState.update { it.copy(geometries = it.geometries + current, currentGeometry = null) }
        // Undoing this moves the geometry back out of the finished list and makes it the geometry
        // in progress again.
        record(EditAction.DrawGeometry(current))
    }

    /** Reopens a finished geometry for editing, completing the one in progress first. */
    fun activateGeometry(geometry: GeometryStroke) {
        // Completing first stops the geometry in progress from being overwritten. Example:
        // activating B while A is in progress records DrawGeometry(A) and then RemoveGeometry(B),
        // so two undos restore the earlier state.
        completeGeometry()
        // The geometry leaves the finished list and becomes the one that taps add points to.
        _uiState.update { it.copy(geometries = it.geometries.withoutLast(geometry), currentGeometry = geometry) }
        record(EditAction.RemoveGeometry(geometry))
    }

    // ─── Sky ────────────────────────────────────────────────────────────────────────────────

    /** Selects the sky with [skyId] from the available skies; null or an unknown id clears it. */
    fun setSkyAsset(skyId: String?) {
        // Looks the id up in availableSkies; when nothing matches, selectedSky becomes null.
        updateSky { sky -> sky.copy(selectedSky = sky.availableSkies.firstOrNull { it.id == skyId }) }
    }

    fun setHorizonFeather(value: Float) = updateSky { it.copy(horizonFeather = value) }

    fun setRelightIntensity(value: Float) = updateSky { it.copy(relightIntensity = value) }

    fun setWindSpeed(value: Float) = updateSky { it.copy(windSpeed = value) }

    fun setSkyOpacity(value: Float) = updateSky { it.copy(skyOpacity = value) }

    /** Runs the sky segmentation on [bitmap]; its mask becomes the sky mask the brush edits. */
    fun segmentSky(bitmap: Bitmap) {
        // Cancelling the previous job means only the latest segmentation can write a mask.
        skyJob?.cancel()
        skyJob = viewModelScope.launch {
            // A failed segmentation keeps the previous sky mask.
            val result = withContext(Dispatchers.Default) { visionProcessor.sampler(bitmap) }
            // The mask is written straight into the state and is not recorded, so undo never
            // brings back an older segmentation.
            result.onSuccess { sky ->
                _uiState.update { it.copy(skyState = it.skyState.copy(debugMaskBitmap = sky.mask)) }
            }
        }
    }

    /**
     * Starts a sky mask stroke at [point], given in mask pixels. [viewWidth] is the width of the
     * view the pointer moves in; it scales the brush from view pixels to mask pixels.
     */
    fun startSkyDrawing(point: Offset, isEraser: Boolean, viewWidth: Int) {
        val state = _uiState.value
        // Falls back to 512 when no mask bitmap exists yet.
        val maskWidth = state.skyState.debugMaskBitmap?.width ?: 512
        // The view width is raised to at least 1 to avoid dividing by zero. Example: a mask 1024
        // wide in a view 2048 wide gives a scale of 0.5, so a brush of 40 becomes 20 mask pixels.
        maskBrushScale = maskWidth.toFloat() / viewWidth.coerceAtLeast(1)
        val stroke = MaskStroke(
            listOf(point), state.brushSize * maskBrushScale, isEraser,
            (SkyState.SKY_MASK_BRUSH_ALPHA * 100).toInt()
        )
        // The sky stroke in progress lives in the state; the overlay stroke does not.
        _uiState.update { it.copy(skyState = it.skyState.copy(currentSkyMaskStroke = stroke)) }
    }

    /** Adds [point], in mask pixels; [brushSize] is the brush's current size in view pixels. */
    fun updateSkyDrawing(point: Offset, brushSize: Float) {
        _uiState.update {
            // With no sky stroke in progress, the update returns the state unchanged.
            val stroke = it.skyState.currentSkyMaskStroke ?: return@update it
            it.copy(
                skyState = it.skyState.copy(
                    currentSkyMaskStroke = stroke.copy(points = stroke.points + point, size = brushSize * maskBrushScale)
                )
            )
        }
    }

    fun endSkyDrawing() {
        // With no stroke in progress, this returns without recording anything.
        val stroke = _uiState.value.skyState.currentSkyMaskStroke ?: return
        _uiState.update {
            it.copy(skyState = it.skyState.copy(skyMaskStrokes = it.skyState.skyMaskStrokes + stroke, currentSkyMaskStroke = null))
        }
        // Recorded as its own action rather than as a ChangeSkyState, so a sky session cannot
        // absorb it; undo removes the last equal stroke.
        record(EditAction.DrawSkyMaskStroke(stroke))
    }

    /** The sky mask with the brush strokes applied, as read back from the renderer. */
    fun setEditedMaskBitmap(bitmap: Bitmap?) {
        // Written straight into the state and never recorded; this bitmap follows the strokes
        // rather than being an edit of its own.
        _uiState.update { it.copy(skyState = it.skyState.copy(editedMaskBitmap = bitmap)) }
    }

    // ─── Effects ────────────────────────────────────────────────────────────────────────────

    /** Selects an effect; null turns effects off. */
    fun setEffect(effectId: String?) {
        // isEnabled always follows the id, so selecting and turning off are one recorded change.
        updateEffects { it.copy(selectedEffectId = effectId, isEnabled = effectId != null) }
    }

    fun setDispersionSpeed(value: Float) = updateEffects { it.copy(dispersionSpeed = value) }

    fun setDispersionSize(value: Float) = updateEffects { it.copy(dispersionSize = value) }

    fun setDispersionDensity(value: Float) = updateEffects { it.copy(dispersionDensity = value) }

    fun setSmokeHue(value: Float) = updateEffects { it.copy(smokeHue = value) }

    fun setSparkleSize(value: Float) = updateEffects { it.copy(sparkleSize = value) }

    fun setSparkleDensity(value: Float) = updateEffects { it.copy(sparkleDensity = value) }

    fun setSparkleFrequency(value: Float) = updateEffects { it.copy(sparkleFrequency = value) }

    /** Frame count of the loaded effect sprite sheet; it follows the sheet, so it is not recorded. */
    fun setDispersionTotalFrames(frames: Int) {
        // Not recorded, but when an effects session is open, finishEffectsAdjust compares the
        // whole effects state, so a frame count changed during the session becomes part of that
        // recorded change.
        _uiState.update { it.copy(effectsState = it.effectsState.copy(totalFrames = frames)) }
    }

    /**
     * Finds the subject of [bitmap] for the dispersion effects: its mask, its edge points and the
     * anchor beside it. A bitmap already analysed, or being analysed, is not analysed again.
     */
    fun analyzeSubject(bitmap: Bitmap) {
        // Compares by identity, not content. Example: the same bitmap after a failed analysis
        // (hasSubject false, job finished) is analysed again, and a different bitmap object is
        // always analysed.
        if (subjectBitmap === bitmap && (subjectJob?.isActive == true || _uiState.value.effectsState.hasSubject)) return
        // Stored before launching, so a repeat call during the analysis is skipped by the check
        // above.
        subjectBitmap = bitmap
        subjectJob?.cancel()
        subjectJob = viewModelScope.launch {
            // scalar returns null when there is no result; it runs on the Default dispatcher.
            val result = withContext(Dispatchers.Default) { visionProcessor.scalar(bitmap) }
            // The result is written straight into the effects state and is not recorded as an
            // edit.
            _uiState.update {
                it.copy(
                    effectsState = if (result != null) {
                        it.effectsState.copy(
                            hasSubject = true,
                            dispersionMaskBitmap = result.mask,
                            dispersionEdgeData = result.points,
                            anchorX = result.relativeX,
                            anchorY = result.relativeY
                        )
                    } else {
                        // A null result only clears hasSubject and leaves the earlier mask, edge
                        // data and anchor fields in place.
                        it.effectsState.copy(hasSubject = false)
                    }
                )
            }
        }
    }

    // ─── Elements ───────────────────────────────────────────────────────────────────────────

    /** Adds an instance of the element [assetId] and makes it the active one. */
    fun addElement(assetId: String) {
        // The instance is built first so that its instanceId can become the active id in the same
        // recorded change.
        val instance = ElementInstance(assetId = assetId)
        updateElements { it.copy(instances = it.instances + instance, activeInstanceId = instance.instanceId) }
    }

    /** Gives the active instance the element [assetId], keeping its transform. */
    fun replaceActiveElement(assetId: String) {
        updateElements { state ->
            state.copy(instances = state.instances.map {
                // With no active instance nothing matches, so the state stays equal and nothing is
                // recorded.
                if (it.instanceId == state.activeInstanceId) it.copy(assetId = assetId) else it
            })
        }
    }

    fun removeActiveElement() {
        updateElements { state ->
            val id = state.activeInstanceId ?: return@updateElements state
            state.copy(instances = state.instances.filter { it.instanceId != id }, activeInstanceId = null)
        }
    }

    fun setActiveElement(instanceId: String?) {
        // Selection is never recorded, so undo does not change which element is active.
        _uiState.update { it.copy(elementsState = it.elementsState.copy(activeInstanceId = instanceId)) }
    }

    fun clearActiveElement() = setActiveElement(null)

    private fun updateActiveElement(transform: (ElementInstance) -> ElementInstance) {
        updateElements { state ->
            state.copy(instances = state.instances.map {
                // Every active-element edit goes through updateElements, so an open elements
                // session groups a whole drag or pinch into one action.
                if (it.instanceId == state.activeInstanceId) transform(it) else it
            })
        }
    }

    fun updateActiveElementTransform(x: Float, y: Float, scale: Float, rotation: Float) =
        updateActiveElement { it.copy(x = x, y = y, scale = scale, rotation = rotation) }

    fun toggleActiveElementMirror() = updateActiveElement { it.copy(isMirrored = !it.isMirrored) }

    fun setElementOpacity(opacity: Float) = updateActiveElement { it.copy(opacity = opacity) }

    // ─── Overlays ───────────────────────────────────────────────────────────────────────────

    /** Shows the overlay [assetId]; one overlay plays at a time, so it replaces the current one. */
    fun addOverlay(assetId: String) {
        val instance = OverlayInstance(assetId = assetId)
        // The list is replaced by a list of one, so the earlier overlay instance is dropped in the
        // same recorded change.
        updateOverlays { it.copy(instances = listOf(instance), activeInstanceId = instance.instanceId) }
    }

    fun removeActiveOverlay() {
        updateOverlays { state ->
            val id = state.activeInstanceId ?: return@updateOverlays state
            state.copy(instances = state.instances.filter { it.instanceId != id }, activeInstanceId = null)
        }
    }

    /** Creates the erase mask of the overlay, the size of the source image. */
    fun initOverlayEraseMask(width: Int, height: Int) {
        // Bitmap.createBitmap throws for a zero or negative size, so each side is raised to at
        // least 1. Creating the mask is not recorded.
        val mask = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        _uiState.update {
            // maskVersion goes up whenever the erase mask or its strokes change, so the new state
            // always differs from the old one even when the bitmap object is the same.
            it.copy(overlaysState = it.overlaysState.copy(overlayEraseMaskBitmap = mask, maskVersion = it.overlaysState.maskVersion + 1))
        }
    }

    /** Drops the erase mask together with its strokes. */
    fun clearOverlayEraseMask() {
        // The stroke in progress is dropped too, so a later endOverlayDrawing does not add it to
        // the emptied list.
        currentOverlayStroke = null
        _uiState.update {
            it.copy(
                overlaysState = it.overlaysState.copy(
                    overlayEraseMaskBitmap = null,
                    editedMaskBitmap = null,
                    overlayMaskStrokes = emptyList(),
                    maskVersion = it.overlaysState.maskVersion + 1
                )
            )
        }
    }

    /** Starts an overlay erase stroke at [point], in mask pixels; see [startSkyDrawing]. */
    fun startOverlayDrawing(point: Offset, isEraser: Boolean, viewWidth: Int) {
        val state = _uiState.value
        val maskWidth = state.overlaysState.overlayEraseMaskBitmap?.width ?: 512
        // maskBrushScale is shared with sky drawing; the gesture that started last sets it.
        maskBrushScale = maskWidth.toFloat() / viewWidth.coerceAtLeast(1)
        // The stroke in progress is kept outside the state, so the state changes only when the
        // stroke ends. Unlike the sky stroke, it gets no alpha argument.
        currentOverlayStroke = MaskStroke(listOf(point), state.brushSize * maskBrushScale, isEraser)
    }

    /** Adds [point], in mask pixels; [brushSize] is the brush's current size in view pixels. */
    fun updateOverlayDrawing(point: Offset, brushSize: Float) {
        val stroke = currentOverlayStroke ?: return
        // As with the sky brush, the whole stroke takes the size of the latest call.
        currentOverlayStroke = stroke.copy(points = stroke.points + point, size = brushSize * maskBrushScale)
    }

    fun endOverlayDrawing() {
        val stroke = currentOverlayStroke ?: return
        // Cleared before the state update, so a second end call returns early.
        currentOverlayStroke = null
        _uiState.update {
            it.copy(
                overlaysState = it.overlaysState.copy(
                    overlayMaskStrokes = it.overlaysState.overlayMaskStrokes + stroke,
                    maskVersion = it.overlaysState.maskVersion + 1
                )
            )
        }
        // Recorded as its own action; undo removes the last equal stroke and raises maskVersion
        // again.
        record(EditAction.DrawOverlayMaskStroke(stroke))
    }

    /** The overlay erase mask with its strokes applied, as read back from the renderer. */
    fun setOverlayEditedMaskBitmap(bitmap: Bitmap?) {
        // Written straight into the state and never recorded, like the sky's edited mask.
        _uiState.update { it.copy(overlaysState = it.overlaysState.copy(editedMaskBitmap = bitmap)) }
    }

    // ─── Background music ───────────────────────────────────────────────────────────────────

    /** Selects the music with [musicId] from the available beatloops; null clears it. */
    fun selectBeatloopMusic(context: Context, musicId: String?) {
        // When the id matches no entry in availableBeatloops, selectedBeatloop becomes null.
        updateBeatloops { state -> state.copy(selectedBeatloop = state.availableBeatloops.firstOrNull { it.id == musicId }) }
    }

    fun setBeatloopVolume(volume: Float) = updateBeatloops { it.copy(volume = volume) }

    /**
     * Mute goes through updateBeatloops, so it is recorded at once unless an audio session is
     * open.
     */
    fun toggleBeatloopMute() = updateBeatloops { it.copy(isMuted = !it.isMuted) }

    fun openCustomMediaPicker(context: Context) {
        // Opening the picker is not recorded. A scan starts on each opening, but scanLocalMedia
        // skips it while an earlier scan is still running.
        _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(isPickerOpen = true)) }
        scanLocalMedia(context)
    }

    fun closeCustomMediaPicker() {
        _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(isPickerOpen = false)) }
    }

    /** Lists the audio and video files on the device, newest first, into the picker's media list. */
    fun scanLocalMedia(context: Context) {
        // A scan already running is left alone and no second scan starts.
        if (scanJob?.isActive == true) return
        // The coroutine captures only the resolver of the application context, not the passed
        // context.
        val resolver = context.applicationContext.contentResolver
        scanJob = viewModelScope.launch {
            // isScanning is set inside the coroutine, after the launch.
            _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(isScanning = true)) }
            val items = withContext(Dispatchers.IO) {
                val found = ArrayList<Pair<Long, LocalMediaItem>>()
                // Audio is queried first and video second; the order does not matter because
                // everything is sorted by date afterwards.
                for (isVideo in listOf(false, true)) {
                    val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    val projection = arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DURATION,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_ADDED
                    )
                    // A query that throws ends only that collection's part of the scan. Rows
                    // already read from it stay in the list, and the other collection is still
                    // queried.
                    runCatching {
                        // A null cursor adds nothing; use closes the cursor even when reading it
                        // throws.
                        resolver.query(collection, projection, null, null, null)?.use { cursor ->
                            while (cursor.moveToNext()) {
                                // The column indexes follow the projection order: 0 is the id, 1
                                // the name, 2 the duration, 3 the size and 4 the date added.
                                val id = cursor.getLong(0)
                                val item = LocalMediaItem(
                                    id = id,
                                    uri = ContentUris.withAppendedId(collection, id).toString(),
                                    displayName = cursor.getString(1) ?: "",
                                    durationMs = cursor.getLong(2),
                                    size = cursor.getLong(3),
                                    isVideo = isVideo
                                )
                                // Each item is paired with its date added, so that the list can be
                                // sorted across both collections.
                                found.add(cursor.getLong(4) to item)
                            }
                        }
                    }
                }
                // Example: an audio file added at 200 and a video added at 300 come out with the
                // video first.
                found.sortedByDescending { it.first }.map { it.second }
            }
            // The list and the end of scanning are set in one update, so the screen never sees
            // isScanning false with the old list.
            _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(localMediaList = items, isScanning = false)) }
        }
    }

    fun cancelTrim() {
        // Closing the trim is not recorded.
        _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(trimState = null)) }
    }

    fun toggleTrimPreview() {
        _uiState.update {
            // With no trim open, the update returns the state unchanged.
            val trim = it.beatloopsState.trimState ?: return@update it
            it.copy(beatloopsState = it.beatloopsState.copy(trimState = trim.copy(isPlaying = !trim.isPlaying)))
        }
    }

    /**
     * Cuts the chosen part of the trimmed media into an audio file of the project. On success the
     * trim closes; a failure keeps it open and shows the error.
     */
    fun saveTrimmedAudioToProject(context: Context) {
        // With no trim open, this does nothing.
        val trim = _uiState.value.beatloopsState.trimState ?: return
        // A save already running blocks a second one until isImporting is cleared.
        if (_uiState.value.beatloopsState.isImporting) return
        _uiState.update { it.copy(beatloopsState = it.beatloopsState.copy(isImporting = true)) }
        viewModelScope.launch {
            // The trim is handed to the extractor with playback turned off; the state's own trim
            // is not changed by this copy.
            val result = tempAudioExtractor.extract(context, trim.copy(isPlaying = false))
            _uiState.update {
                it.copy(
                    beatloopsState = it.beatloopsState.copy(
                        isImporting = false,
                        trimState = if (result.isSuccess) null else it.beatloopsState.trimState
                    )
                )
            }
            // The error text is emitted after the state update, and only on failure.
            result.exceptionOrNull()?.let { error ->
                _effect.emit(ShowDynamicMessage(error.message ?: error.toString()))
            }
        }
    }

    // ─── Ambient sounds ─────────────────────────────────────────────────────────────────────

    /** Turns the ambient sound [assetId] on or off; a sound turned on plays at full volume. */
    fun toggleAmbientSound(assetId: String) {
        updateAmbient { state ->
            if (state.activeInstances.any { it.assetId == assetId }) {
                state.copy(
                    activeInstances = state.activeInstances.filter { it.assetId != assetId },
                    selectedItemId = if (state.selectedItemId == assetId) null else state.selectedItemId
                )
            } else {
                // A newly added sound always starts at volume 1.
                state.copy(activeInstances = state.activeInstances + AmbientSoundInstance(assetId, 1f))
            }
        }
    }

    fun selectAmbientItem(assetId: String?) {
        // Selection is never recorded.
        _uiState.update { it.copy(ambientState = it.ambientState.copy(selectedItemId = assetId)) }
    }

    fun updateAmbientVolume(assetId: String, volume: Float) {
        updateAmbient { state ->
            state.copy(activeInstances = state.activeInstances.map {
                // An id with no active instance changes nothing, so nothing is recorded.
                if (it.assetId == assetId) it.copy(volume = volume) else it
            })
        }
    }

    fun resetAmbientSounds() {
        // Clearing sounds that are already empty leaves the state equal, so nothing is recorded.
        updateAmbient { it.copy(activeInstances = emptyList(), selectedItemId = null) }
    }

    // ─── Camera effects ─────────────────────────────────────────────────────────────────────

    /** Selects the camera effect [fxId] and turns camera effects on. */
    fun selectCameraFx(fxId: Int) = updateCameraFx { it.copy(selectedFxId = fxId, isEnabled = true) }

    /**
     * Turning camera effects on or off keeps the selected effect id.
     */
    fun toggleCameraFx(enabled: Boolean) = updateCameraFx { it.copy(isEnabled = enabled) }

    // ─── Export ─────────────────────────────────────────────────────────────────────────────

    /** Back to idle after the export dialog closes. */
    fun resetExportState() {
        // Sets the default export state at once, without going through history.
        _exportState.value = CinemagraphExportState()
    }
}
