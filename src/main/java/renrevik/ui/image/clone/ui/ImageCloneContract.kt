/*
 * Top-level factories named like the state types they return, so callers can build states from
 * defaults and named arguments. The @Suppress annotations silence the naming warning for their
 * capitalized names.
 */
package renrevik.ui.image.clone.ui

import android.graphics.Bitmap

/**
 * Defaults give the identity transform: scale 1, no rotation and no offset.
 */
@Suppress("FunctionName")
fun ImageCloneCanvasState(
    scale: Float = 1.0f,
    rotation: Float = 0.0f,
    offsetX: Float = 0.0f,
    offsetY: Float = 0.0f
): ImageCloneCanvasState = ImageCloneCanvasStateImpl(
    scale = scale,
    rotation = rotation,
    offsetX = offsetX,
    offsetY = offsetY
)

/**
 * Arguments reach ImageCloneUiStateImpl by position, so their order must match its constructor.
 * Neighbours of one type, such as the Float offsets, would swap silently if the order drifted. The
 * defaults start in TIER_1_SELECTION, with the engine not ready and a 0x0 canvas.
 */
@Suppress("FunctionName")
fun ImageCloneUiState(
    isLoading: Boolean = false,
    errorMessage: String? = null,
    sourceBitmap: Bitmap? = null,
    currentTier: CloneTier = CloneTier.TIER_1_SELECTION,
    brushRadius: Float = 40f,
    opacity: Float = 1.0f,
    hardness: Float = 0.5f,
    isFlipped: Boolean = false,
    activeTool: Tier2Tool? = null,
    isEngineReady: Boolean = false,
    canvasWidth: Int = 0,
    canvasHeight: Int = 0,
    eraseBrushRadius: Float = 25f,
    isErasingMode: Boolean = false,
    selectionBbox: List<Int>? = null,
    patchOffsetX: Float = 0f,
    patchOffsetY: Float = 0f,
    sourceOffsetX: Float = 0f,
    sourceOffsetY: Float = 0f,
    canUndo: Boolean = false,
    canRedo: Boolean = false,
    activeLayer: Tier2ActiveLayer = Tier2ActiveLayer.TARGET_PATCH,
    layerScale: Float = 1.0f,
    layerRotation: Float = 0.0f,
    showBackDialog: Boolean = false,
    toastMessage: String? = null,
    showEraseWarningDialog: Boolean = false,
    isPositionLocked: Boolean = false
): ImageCloneUiState = ImageCloneUiStateImpl(
    isLoading,
    errorMessage,
    sourceBitmap,
    currentTier,
    brushRadius,
    opacity,
    hardness,
    isFlipped,
    activeTool,
    isEngineReady,
    canvasWidth,
    canvasHeight,
    eraseBrushRadius,
    isErasingMode,
    selectionBbox,
    patchOffsetX,
    patchOffsetY,
    sourceOffsetX,
    sourceOffsetY,
    canUndo,
    canRedo,
    activeLayer,
    layerScale,
    layerRotation,
    showBackDialog,
    toastMessage,
    showEraseWarningDialog,
    isPositionLocked
)
