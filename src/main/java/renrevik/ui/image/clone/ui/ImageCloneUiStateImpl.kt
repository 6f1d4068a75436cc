/*
 * Holds one immutable snapshot of the image clone screen as an ImageCloneUiState with 29
 * properties. An instance is never changed: copy builds a fresh ImageCloneUiStateImpl from a full
 * set of values, so callers pass every field, changed or not. equals and hashCode visit the same
 * fields in the same order, so two snapshots can be compared value by value. A new property must
 * be added to the constructor, copy, equals and hashCode together, or it will be dropped or
 * ignored.
 */
package renrevik.ui.image.clone.ui

import android.graphics.Bitmap
import android.net.Uri

/**
 * Defaults describe a fresh screen: nothing loaded, tier 1 selection, the target patch layer
 * active, no tool chosen, a 0 by 0 canvas, zero offsets, scale 1.0 with no rotation, a brush
 * radius of 40 at opacity 1.0 and hardness 0.8, and an erase radius of 25.
 */
internal class ImageCloneUiStateImpl(
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
    override val sourceBitmap: Bitmap? = null,
    override val currentTier: CloneTier = CloneTier.TIER_1_SELECTION,
    override val brushRadius: Float = 40f,
    override val opacity: Float = 1.0f,
    override val hardness: Float = 0.8f,
    override val isFlipped: Boolean = false,
    override val activeTool: Tier2Tool? = null,
    override val isEngineReady: Boolean = false,
    override val canvasWidth: Int = 0,
    override val canvasHeight: Int = 0,
    override val eraseBrushRadius: Float = 25f,
    override val isErasingMode: Boolean = false,
    override val selectionBbox: List<Int>? = null,
    override val patchOffsetX: Float = 0f,
    override val patchOffsetY: Float = 0f,
    override val sourceOffsetX: Float = 0f,
    override val sourceOffsetY: Float = 0f,
    override val canUndo: Boolean = false,
    override val canRedo: Boolean = false,
    override val activeLayer: Tier2ActiveLayer = Tier2ActiveLayer.TARGET_PATCH,
    override val layerScale: Float = 1.0f,
    override val layerRotation: Float = 0.0f,
    override val showBackDialog: Boolean = false,
    override val toastMessage: String? = null,
    override val showEraseWarningDialog: Boolean = false,
    override val isPositionLocked: Boolean = false,
    override val saveSuccessUri: Uri? = null,
) : ImageCloneUiState {

    /**
     * Arguments go to the constructor by position, so their order must match it exactly; swapping
     * same-typed neighbours such as patchOffsetX and patchOffsetY would still compile but scramble
     * the state. An override cannot declare its own defaults, so any defaults come from the
     * interface.
     */
    override fun copy(
        isLoading: Boolean,
        errorMessage: String?,
        sourceBitmap: Bitmap?,
        currentTier: CloneTier,
        brushRadius: Float,
        opacity: Float,
        hardness: Float,
        isFlipped: Boolean,
        activeTool: Tier2Tool?,
        isEngineReady: Boolean,
        canvasWidth: Int,
        canvasHeight: Int,
        eraseBrushRadius: Float,
        isErasingMode: Boolean,
        selectionBbox: List<Int>?,
        patchOffsetX: Float,
        patchOffsetY: Float,
        sourceOffsetX: Float,
        sourceOffsetY: Float,
        canUndo: Boolean,
        canRedo: Boolean,
        activeLayer: Tier2ActiveLayer,
        layerScale: Float,
        layerRotation: Float,
        showBackDialog: Boolean,
        toastMessage: String?,
        showEraseWarningDialog: Boolean,
        isPositionLocked: Boolean,
        saveSuccessUri: Uri?,
    ): ImageCloneUiState = ImageCloneUiStateImpl(
        isLoading, errorMessage, sourceBitmap, currentTier, brushRadius, opacity,
        hardness, isFlipped, activeTool, isEngineReady, canvasWidth, canvasHeight, eraseBrushRadius,
        isErasingMode, selectionBbox, patchOffsetX, patchOffsetY, sourceOffsetX, sourceOffsetY, canUndo,
        canRedo, activeLayer, layerScale, layerRotation, showBackDialog, toastMessage, showEraseWarningDialog,
        isPositionLocked, saveSuccessUri,
    )

    // Compares through the interface's properties, so any ImageCloneUiState with the same values is equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any implementation of the interface can match, not only this class; every other type
        // returns false here.
        if (other !is ImageCloneUiState) return false
        // Nullable fields match when both are null, and selectionBbox compares as a List element
        // by element, so [0, 0, 10, 10] equals any other list holding those four numbers in that
        // order.
        return isLoading == other.isLoading &&
            errorMessage == other.errorMessage &&
            sourceBitmap == other.sourceBitmap &&
            currentTier == other.currentTier &&
            brushRadius == other.brushRadius &&
            opacity == other.opacity &&
            hardness == other.hardness &&
            isFlipped == other.isFlipped &&
            activeTool == other.activeTool &&
            isEngineReady == other.isEngineReady &&
            canvasWidth == other.canvasWidth &&
            canvasHeight == other.canvasHeight &&
            eraseBrushRadius == other.eraseBrushRadius &&
            isErasingMode == other.isErasingMode &&
            selectionBbox == other.selectionBbox &&
            patchOffsetX == other.patchOffsetX &&
            patchOffsetY == other.patchOffsetY &&
            sourceOffsetX == other.sourceOffsetX &&
            sourceOffsetY == other.sourceOffsetY &&
            canUndo == other.canUndo &&
            canRedo == other.canRedo &&
            activeLayer == other.activeLayer &&
            layerScale == other.layerScale &&
            layerRotation == other.layerRotation &&
            showBackDialog == other.showBackDialog &&
            toastMessage == other.toastMessage &&
            showEraseWarningDialog == other.showEraseWarningDialog &&
            isPositionLocked == other.isPositionLocked &&
            saveSuccessUri == other.saveSuccessUri
    }

    override fun hashCode(): Int {
        // Starts from isLoading and folds in each later field as 31 * result + hash. With
        // isLoading false (JVM Boolean hash 1237) and a null errorMessage, the second step gives
        // 31 * 1237 + 0 = 38347. Int overflow simply wraps.
        var result = isLoading.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (sourceBitmap?.hashCode() ?: 0)
        result = 31 * result + currentTier.hashCode()
        result = 31 * result + brushRadius.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + hardness.hashCode()
        result = 31 * result + isFlipped.hashCode()
        result = 31 * result + (activeTool?.hashCode() ?: 0)
        result = 31 * result + isEngineReady.hashCode()
        // An Int's hash is its own value, so the canvas sizes are added without hashCode().
        result = 31 * result + canvasWidth
        result = 31 * result + canvasHeight
        result = 31 * result + eraseBrushRadius.hashCode()
        result = 31 * result + isErasingMode.hashCode()
        result = 31 * result + (selectionBbox?.hashCode() ?: 0)
        result = 31 * result + patchOffsetX.hashCode()
        result = 31 * result + patchOffsetY.hashCode()
        result = 31 * result + sourceOffsetX.hashCode()
        result = 31 * result + sourceOffsetY.hashCode()
        result = 31 * result + canUndo.hashCode()
        result = 31 * result + canRedo.hashCode()
        result = 31 * result + activeLayer.hashCode()
        result = 31 * result + layerScale.hashCode()
        result = 31 * result + layerRotation.hashCode()
        result = 31 * result + showBackDialog.hashCode()
        result = 31 * result + (toastMessage?.hashCode() ?: 0)
        result = 31 * result + showEraseWarningDialog.hashCode()
        result = 31 * result + isPositionLocked.hashCode()
        result = 31 * result + (saveSuccessUri?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only five fields, so two unequal states can produce the same text; the bitmap,
     * offsets, tool and layer values never appear.
     */
    override fun toString(): String =
        "ImageCloneUiState(isLoading=$isLoading, errorMessage=$errorMessage, currentTier=$currentTier, " +
            "showBackDialog=$showBackDialog, toastMessage=$toastMessage)"
}
