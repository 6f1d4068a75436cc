/*
 * Provides two top-level factory functions that build a LutColoringState with a default for every
 * field, so callers name only the fields they change. FilmColoringState takes the same parameters
 * and forwards them in order to LutColoringState. LutColoringState passes them, again in order, to
 * LutColoringStateImpl. Both return the interface type, so callers never depend on the
 * implementation class.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import android.net.Uri

import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * Forwards its arguments by position, not by name, so this parameter order must match
 * LutColoringState exactly. Several neighbours share a type: lutIntensity, skinProtection,
 * grainIntensity and vignetteIntensity are all Float, and the show-dialog flags are all Boolean. A
 * reordered argument would therefore still compile and land in the wrong field. Every argument is
 * passed explicitly, so these defaults, not the ones below, decide the result. A default changed
 * in one function has to be changed in the other, or the two builders give different starting
 * states.
 */
fun FilmColoringState(
    sourceImageUri: Uri? = null,
    sourceBitmap: Bitmap? = null,
    imageWidth: Int = 0,
    imageHeight: Int = 0,
    isLoading: Boolean = false,
    isEngineReady: Boolean = false,
    isExporting: Boolean = false,
    presets: List<FilmPresetItem> = DefaultFilmPresets.ALL,
    customLuts: List<LutItem> = emptyList(),
    dynamicThumbnails: Map<String, Bitmap?> = emptyMap(),
    selectedPreset: FilmPresetItem? = DefaultFilmPresets.ORIGINAL,
    selectedPresetId: String = DefaultFilmPresets.ORIGINAL.id,
    activePanel: FilmTuningPanel = FilmTuningPanel.PRESETS,
    activeTab: FilmTab = FilmTab.PRESETS,
    lutIntensity: Float = 0f,
    preserveLuminance: Boolean = false,
    skinProtection: Float = 0f,
    grainIntensity: Float = 0f,
    vignetteIntensity: Float = 0f,
    isComparing: Boolean = false,
    scale: Float = 1f,
    panX: Float = 0f,
    panY: Float = 0f,
    canUndo: Boolean = false,
    canRedo: Boolean = false,
    canReset: Boolean = false,
    isScanningSample: Boolean = false,
    scanningSampleBitmap: Bitmap? = null,
    scanningDominantColors: List<Int> = emptyList(),
    extractedLutDialogData: ExtractedLutDialogData? = null,
    isWipingViewport: Boolean = false,
    wipeProgress: Float = 0f,
    showResetDialog: Boolean = false,
    showDiscardDialog: Boolean = false,
    showCubeExportDialog: Boolean = false,
    showSaveExportDialog: Boolean = false,
    showExportFormatSheet: Boolean = false,
    saveExportInitialTab: Int = 0,
    errorMessage: String? = null,
    toastMessage: String? = null,
    savedImageUri: Uri? = null,
    exportedCubePath: String? = null,
    lutExportSuccessInfo: LutExportSuccessInfo? = null,
    renderVersion: Long = 0L
): LutColoringState = LutColoringState(
    sourceImageUri, sourceBitmap, imageWidth, imageHeight, isLoading, isEngineReady, isExporting, presets,
    customLuts, dynamicThumbnails, selectedPreset, selectedPresetId, activePanel, activeTab, lutIntensity,
    preserveLuminance, skinProtection, grainIntensity, vignetteIntensity, isComparing, scale, panX, panY, canUndo,
    canRedo, canReset, isScanningSample, scanningSampleBitmap, scanningDominantColors, extractedLutDialogData,
    isWipingViewport, wipeProgress, showResetDialog, showDiscardDialog, showCubeExportDialog, showSaveExportDialog,
    showExportFormatSheet, saveExportInitialTab, errorMessage, toastMessage, savedImageUri, exportedCubePath,
    lutExportSuccessInfo, renderVersion
)

/**
 * With no arguments the state has no image, zero size, scale 1 with zero pan, every slider at 0
 * and every dialog flag false. selectedPreset and selectedPresetId both default from
 * DefaultFilmPresets.ORIGINAL, so the object and its id agree. A caller overriding one should pass
 * the other too, because nothing here checks that they match. Adding a field means inserting it at
 * the same position here, in FilmColoringState and in LutColoringState.copy.
 */
fun LutColoringState(
    sourceImageUri: Uri? = null,
    sourceBitmap: Bitmap? = null,
    imageWidth: Int = 0,
    imageHeight: Int = 0,
    isLoading: Boolean = false,
    isEngineReady: Boolean = false,
    isExporting: Boolean = false,
    presets: List<FilmPresetItem> = DefaultFilmPresets.ALL,
    customLuts: List<LutItem> = emptyList(),
    dynamicThumbnails: Map<String, Bitmap?> = emptyMap(),
    selectedPreset: FilmPresetItem? = DefaultFilmPresets.ORIGINAL,
    selectedPresetId: String = DefaultFilmPresets.ORIGINAL.id,
    activePanel: FilmTuningPanel = FilmTuningPanel.PRESETS,
    activeTab: FilmTab = FilmTab.PRESETS,
    lutIntensity: Float = 0f,
    preserveLuminance: Boolean = false,
    skinProtection: Float = 0f,
    grainIntensity: Float = 0f,
    vignetteIntensity: Float = 0f,
    isComparing: Boolean = false,
    scale: Float = 1f,
    panX: Float = 0f,
    panY: Float = 0f,
    canUndo: Boolean = false,
    canRedo: Boolean = false,
    canReset: Boolean = false,
    isScanningSample: Boolean = false,
    scanningSampleBitmap: Bitmap? = null,
    scanningDominantColors: List<Int> = emptyList(),
    extractedLutDialogData: ExtractedLutDialogData? = null,
    isWipingViewport: Boolean = false,
    wipeProgress: Float = 0f,
    showResetDialog: Boolean = false,
    showDiscardDialog: Boolean = false,
    showCubeExportDialog: Boolean = false,
    showSaveExportDialog: Boolean = false,
    showExportFormatSheet: Boolean = false,
    saveExportInitialTab: Int = 0,
    errorMessage: String? = null,
    toastMessage: String? = null,
    savedImageUri: Uri? = null,
    exportedCubePath: String? = null,
    lutExportSuccessInfo: LutExportSuccessInfo? = null,
    renderVersion: Long = 0L
): LutColoringState = LutColoringStateImpl(
    sourceImageUri, sourceBitmap, imageWidth, imageHeight, isLoading, isEngineReady, isExporting, presets,
    customLuts, dynamicThumbnails, selectedPreset, selectedPresetId, activePanel, activeTab, lutIntensity,
    preserveLuminance, skinProtection, grainIntensity, vignetteIntensity, isComparing, scale, panX, panY, canUndo,
    canRedo, canReset, isScanningSample, scanningSampleBitmap, scanningDominantColors, extractedLutDialogData,
    isWipingViewport, wipeProgress, showResetDialog, showDiscardDialog, showCubeExportDialog, showSaveExportDialog,
    showExportFormatSheet, saveExportInitialTab, errorMessage, toastMessage, savedImageUri, exportedCubePath,
    lutExportSuccessInfo, renderVersion
)
