/*
 * Declares the closed set of events an image-clone screen can emit: engine setup with a size and
 * bitmap, undo and redo, touch strokes, brush settings, baking or continuing a clone, the erase
 * flow, tier-2 tool and layer transforms, saving, and dialog, toast and error state. Because the
 * interface is sealed, a `when` over it can be exhaustive without an else branch, and adding a
 * case makes such a `when` fail to compile until it handles the new case.
 */
package renrevik.ui.image.clone.ui

import android.graphics.Bitmap

sealed interface ImageCloneUiEvent {
    data class InitializeEngine(val width: Int, val height: Int, val bitmap: Bitmap) : ImageCloneUiEvent
    /**
     * Data objects are singletons, so a handler matches them with `is` or `==` and receives no
     * payload.
     */
    data object OnUndoClick : ImageCloneUiEvent
    data object OnRedoClick : ImageCloneUiEvent
    
    data class OnTouchBegin(val x: Float, val y: Float) : ImageCloneUiEvent
    data class OnTouchMove(val x: Float, val y: Float, val pControlX: Float, val pControlY: Float) : ImageCloneUiEvent
    data object OnTouchEnd : ImageCloneUiEvent
    
    data class UpdateBrushRadius(val radius: Float) : ImageCloneUiEvent
    data class UpdateHardness(val hardness: Float) : ImageCloneUiEvent
    data class UpdateOpacity(val opacity: Float) : ImageCloneUiEvent
    data object ToggleFlip : ImageCloneUiEvent
    
    data object ConfirmBake : ImageCloneUiEvent
    data object ContinueClone : ImageCloneUiEvent
    data class SetBackDialogVisible(val visible: Boolean) : ImageCloneUiEvent
    
    data object DeleteCloneLayer : ImageCloneUiEvent
    data object ConfirmEraseMode : ImageCloneUiEvent
    data class SetEraseWarningDialogVisible(val visible: Boolean) : ImageCloneUiEvent
    /**
     * A data class compares a FloatArray by reference, so two events carrying identical points are
     * not equal.
     */
    data class ApplyEraseStroke(val points: FloatArray) : ImageCloneUiEvent

    data object NavigateBack : ImageCloneUiEvent

    data object DismissError : ImageCloneUiEvent

    /**
     * A null tool is an accepted value here, so handlers must cover it.
     */
    data class SelectTier2Tool(val tool: Tier2Tool?) : ImageCloneUiEvent
    data class SetActiveLayer(val layer: Tier2ActiveLayer) : ImageCloneUiEvent
    data class UpdateSourceOffset(val dxNorm: Float, val dyNorm: Float) : ImageCloneUiEvent
    data class UpdatePatchOffset(val dxNorm: Float, val dyNorm: Float) : ImageCloneUiEvent
    data class UpdateLayerTransform(val zoomMultiplier: Float, val rotationDelta: Float) : ImageCloneUiEvent
    data class UpdateTier2GestureTransform(
        val dxNorm: Float,
        val dyNorm: Float,
        val zoomMultiplier: Float,
        val rotationDelta: Float,
    ) : ImageCloneUiEvent

    data object SaveToGallery : ImageCloneUiEvent
    data object ResetSaveState : ImageCloneUiEvent
    /**
     * A null message is an accepted value here, so handlers must cover it.
     */
    data class SetToastMessage(val message: String?) : ImageCloneUiEvent
}
