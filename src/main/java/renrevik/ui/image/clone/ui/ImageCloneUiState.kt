/*
 * Describes every value the clone editing screen reads, from brush settings and offsets to dialog
 * flags, as one sealed interface. Its single method, copy, takes every property as a parameter
 * whose default is the current value. Callers therefore name only the fields they change and get
 * back a whole new ImageCloneUiState. Because copy is declared here rather than generated, each
 * implementation must supply it with the same parameter list.
 */
package renrevik.ui.image.clone.ui

import android.graphics.Bitmap

/**
 * Being sealed, all implementations sit in this module and package, so a when over the concrete
 * state types can be exhaustive.
 */
sealed interface ImageCloneUiState {
    val isLoading: Boolean
    val errorMessage: String?
    val sourceBitmap: Bitmap?
    val currentTier: CloneTier
    val brushRadius: Float
    val opacity: Float
    val hardness: Float
    val isFlipped: Boolean
    val activeTool: Tier2Tool?
    val isEngineReady: Boolean
    
    // Canvas dimensions
    val canvasWidth: Int
    val canvasHeight: Int
    
    // Eraser-specific brush sizing
    val eraseBrushRadius: Float
    /**
     * eraseBrushRadius is a separate field from brushRadius, so the two sizes are stored
     * independently.
     */
    val isErasingMode: Boolean
    
    /**
     * Nullable, so readers must handle the case of no box; the type fixes neither the list's
     * length nor the order of its numbers.
     */
    val selectionBbox: List<Int>?
    
    val patchOffsetX: Float
    val patchOffsetY: Float
    val sourceOffsetX: Float
    val sourceOffsetY: Float
    val canUndo: Boolean
    val canRedo: Boolean
    
    // Layer alignment
    val activeLayer: Tier2ActiveLayer
    val layerScale: Float
    val layerRotation: Float
    
    // UI dialogs and messages
    val showBackDialog: Boolean
    val toastMessage: String?
    val showEraseWarningDialog: Boolean
    
    // Position lock state
    val isPositionLocked: Boolean
    
    /**
     * copy keeps the current value of this field unless a caller passes one, so clearing it needs
     * an explicit null.
     */
    val saveSuccessUri: android.net.Uri?

    fun copy(
        isLoading: Boolean = this.isLoading,
        errorMessage: String? = this.errorMessage,
        sourceBitmap: Bitmap? = this.sourceBitmap,
        currentTier: CloneTier = this.currentTier,
        brushRadius: Float = this.brushRadius,
        opacity: Float = this.opacity,
        hardness: Float = this.hardness,
        isFlipped: Boolean = this.isFlipped,
        activeTool: Tier2Tool? = this.activeTool,
        isEngineReady: Boolean = this.isEngineReady,
        canvasWidth: Int = this.canvasWidth,
        canvasHeight: Int = this.canvasHeight,
        eraseBrushRadius: Float = this.eraseBrushRadius,
        isErasingMode: Boolean = this.isErasingMode,
        selectionBbox: List<Int>? = this.selectionBbox,
        patchOffsetX: Float = this.patchOffsetX,
        patchOffsetY: Float = this.patchOffsetY,
        sourceOffsetX: Float = this.sourceOffsetX,
        sourceOffsetY: Float = this.sourceOffsetY,
        canUndo: Boolean = this.canUndo,
        canRedo: Boolean = this.canRedo,
        activeLayer: Tier2ActiveLayer = this.activeLayer,
        layerScale: Float = this.layerScale,
        layerRotation: Float = this.layerRotation,
        showBackDialog: Boolean = this.showBackDialog,
        toastMessage: String? = this.toastMessage,
        showEraseWarningDialog: Boolean = this.showEraseWarningDialog,
        isPositionLocked: Boolean = this.isPositionLocked,
        saveSuccessUri: android.net.Uri? = this.saveSuccessUri
    ): ImageCloneUiState
}
