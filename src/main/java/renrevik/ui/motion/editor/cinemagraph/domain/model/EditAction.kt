/*
 * Models each edit to a cinemagraph as one immutable value: mask strokes on three separate layers,
 * adding or removing anchors, geometry and arrows, and changes to loop mode, speed and grouped
 * feature states. Change variants carry both the previous and the new value, while draw and remove
 * variants carry the affected object itself.
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import androidx.compose.ui.geometry.Offset

/**
 * Because the class is sealed, exhaustive when expressions over it must be updated whenever a
 * variant is added here.
 */
sealed class EditAction {
    data class DrawStroke(val stroke: MaskStroke) : EditAction()
    data class DrawOverlayMaskStroke(val stroke: MaskStroke) : EditAction()
    data class DrawSkyMaskStroke(val stroke: MaskStroke) : EditAction()
    data class AddAnchor(val anchor: AnchorPoint) : EditAction()
    data class RemoveAnchor(val anchor: AnchorPoint) : EditAction()
    /**
     * Carries a single point offset rather than a complete GeometryStroke.
     */
    data class AddGeometryPoint(val point: Offset) : EditAction()
    data class DrawGeometry(val geometry: GeometryStroke) : EditAction()
    data class RemoveGeometry(val geometry: GeometryStroke) : EditAction()
    data class DrawArrow(val arrow: ArrowStroke) : EditAction()
    data class RemoveArrow(val arrow: ArrowStroke) : EditAction()
    /**
     * Holding both modes lets either side of the change be reapplied from the action alone.
     */
    data class ChangeLoopMode(val previousMode: LoopMode, val newMode: LoopMode) : EditAction()
    data class ChangeSpeed(val previousSpeed: Float, val newSpeed: Float) : EditAction()
    data class ChangeAmbientState(
        val previousState: AmbientState,
        val newState: AmbientState
    ) : EditAction()
    data class ChangeEffectsState(
        val previousState: EffectsState,
        val newState: EffectsState
    ) : EditAction()
    data class ChangeOverlaysState(
        val previousState: OverlaysState,
        val newState: OverlaysState
    ) : EditAction()
    data class ChangeCameraFxState(
        val previousState: CameraFxState,
        val newState: CameraFxState
    ) : EditAction()
    data class ChangeElementsState(
        val previousState: ElementsState,
        val newState: ElementsState
    ) : EditAction()
    data class ChangeBeatloopsState(
        val previousState: BeatloopsState,
        val newState: BeatloopsState
    ) : EditAction()
    data class ChangeSkyState(
        val previousState: SkyState,
        val newState: SkyState
    ) : EditAction()
}
