/*
 * Declares the state as an interface with a copy method shaped like a data class copy, so each
 * update produces a new instance with only the chosen fields replaced. The concrete class stays
 * hidden behind the factory functions. Every property listed here must also appear in copy and in
 * both factory functions, in matching order.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import android.net.Uri

import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * Declares only val properties, so a change is made by calling copy and publishing the returned
 * instance rather than by assignment.
 */
interface LutColoringState {
    val sourceImageUri: Uri?
    val sourceBitmap: Bitmap?
    val imageWidth: Int
    val imageHeight: Int
    val isLoading: Boolean
    val isEngineReady: Boolean
    val isExporting: Boolean

    val presets: List<FilmPresetItem>
    val customLuts: List<LutItem>
    /**
     * Values may be null, so a key that is present with a null value is distinct from a key that
     * is missing.
     */
    val dynamicThumbnails: Map<String, Bitmap?>
    /**
     * Nullable while selectedPresetId is not, and the two are separate fields. Any copy that
     * changes the preset has to update both, or they will disagree.
     */
    val selectedPreset: FilmPresetItem?
    val selectedPresetId: String

    val activePanel: FilmTuningPanel
    val activeTab: FilmTab
    /**
     * lutIntensity, skinProtection, grainIntensity and vignetteIntensity are plain Floats with no
     * range enforced in this interface. Each defaults to 0 in the factories.
     */
    val lutIntensity: Float
    val preserveLuminance: Boolean
    val skinProtection: Float
    val grainIntensity: Float
    val vignetteIntensity: Float

    val isComparing: Boolean
    val scale: Float
    val panX: Float
    val panY: Float
    val canUndo: Boolean
    val canRedo: Boolean
    val canReset: Boolean

    val isScanningSample: Boolean
    val scanningSampleBitmap: Bitmap?
    val scanningDominantColors: List<Int>
    val extractedLutDialogData: ExtractedLutDialogData?

    val isWipingViewport: Boolean
    val wipeProgress: Float

    val showResetDialog: Boolean
    val showDiscardDialog: Boolean
    val showCubeExportDialog: Boolean
    val showSaveExportDialog: Boolean
    val showExportFormatSheet: Boolean
    val saveExportInitialTab: Int
    /**
     * errorMessage and toastMessage use null to mean no message is set. copy keeps the previous
     * message unless the caller passes null explicitly, so a message persists through unrelated
     * updates until it is cleared.
     */
    val errorMessage: String?
    val toastMessage: String?
    val savedImageUri: Uri?
    val exportedCubePath: String?
    val lutExportSuccessInfo: LutExportSuccessInfo?
    val renderVersion: Long

    /**
     * Each default reads the receiver's current property, so state.copy(isLoading = true) returns
     * a state equal to this one except for isLoading. Implementations override this without
     * restating defaults, because Kotlin forbids default values on overriding functions and the
     * interface's defaults apply instead.
     */
    fun copy(
        sourceImageUri: Uri? = this.sourceImageUri,
        sourceBitmap: Bitmap? = this.sourceBitmap,
        imageWidth: Int = this.imageWidth,
        imageHeight: Int = this.imageHeight,
        isLoading: Boolean = this.isLoading,
        isEngineReady: Boolean = this.isEngineReady,
        isExporting: Boolean = this.isExporting,
        presets: List<FilmPresetItem> = this.presets,
        customLuts: List<LutItem> = this.customLuts,
        dynamicThumbnails: Map<String, Bitmap?> = this.dynamicThumbnails,
        selectedPreset: FilmPresetItem? = this.selectedPreset,
        selectedPresetId: String = this.selectedPresetId,
        activePanel: FilmTuningPanel = this.activePanel,
        activeTab: FilmTab = this.activeTab,
        lutIntensity: Float = this.lutIntensity,
        preserveLuminance: Boolean = this.preserveLuminance,
        skinProtection: Float = this.skinProtection,
        grainIntensity: Float = this.grainIntensity,
        vignetteIntensity: Float = this.vignetteIntensity,
        isComparing: Boolean = this.isComparing,
        scale: Float = this.scale,
        panX: Float = this.panX,
        panY: Float = this.panY,
        canUndo: Boolean = this.canUndo,
        canRedo: Boolean = this.canRedo,
        canReset: Boolean = this.canReset,
        isScanningSample: Boolean = this.isScanningSample,
        scanningSampleBitmap: Bitmap? = this.scanningSampleBitmap,
        scanningDominantColors: List<Int> = this.scanningDominantColors,
        extractedLutDialogData: ExtractedLutDialogData? = this.extractedLutDialogData,
        isWipingViewport: Boolean = this.isWipingViewport,
        wipeProgress: Float = this.wipeProgress,
        showResetDialog: Boolean = this.showResetDialog,
        showDiscardDialog: Boolean = this.showDiscardDialog,
        showCubeExportDialog: Boolean = this.showCubeExportDialog,
        showSaveExportDialog: Boolean = this.showSaveExportDialog,
        showExportFormatSheet: Boolean = this.showExportFormatSheet,
        saveExportInitialTab: Int = this.saveExportInitialTab,
        errorMessage: String? = this.errorMessage,
        toastMessage: String? = this.toastMessage,
        savedImageUri: Uri? = this.savedImageUri,
        exportedCubePath: String? = this.exportedCubePath,
        lutExportSuccessInfo: LutExportSuccessInfo? = this.lutExportSuccessInfo,
        renderVersion: Long = this.renderVersion
    ): LutColoringState
}
