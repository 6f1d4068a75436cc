/*
 * Holds one immutable snapshot of the LUT coloring editor's state: the source image, presets and
 * custom LUTs, the selected preset, tuning values, zoom and pan, undo flags, sample scanning,
 * dialog flags, one-shot messages and export results. Calling the constructor with no arguments
 * gives the starting state: presets from DefaultFilmPresets.ALL, DefaultFilmPresets.ORIGINAL
 * selected, every effect amount at zero and scale at 1. Every property is a val, so changes go
 * through copy, which builds a new instance. equals and hashCode cover every field, so adding a
 * field means updating the constructor, equals, hashCode and copy together, in the same order.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import android.net.Uri

import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * LUT Coloring state. Concrete [LutColoringState] implementation.
 */
internal class LutColoringStateImpl(
    override val sourceImageUri: Uri? = null,
    override val sourceBitmap: Bitmap? = null,
    override val imageWidth: Int = 0,
    override val imageHeight: Int = 0,
    override val isLoading: Boolean = false,
    override val isEngineReady: Boolean = false,
    override val isExporting: Boolean = false,
    override val presets: List<FilmPresetItem> = DefaultFilmPresets.ALL,
    override val customLuts: List<LutItem> = emptyList(),
    override val dynamicThumbnails: Map<String, Bitmap?> = emptyMap(),
    override val selectedPreset: FilmPresetItem? = DefaultFilmPresets.ORIGINAL,
    override val selectedPresetId: String = DefaultFilmPresets.ORIGINAL.id,
    override val activePanel: FilmTuningPanel = FilmTuningPanel.PRESETS,
    override val activeTab: FilmTab = FilmTab.PRESETS,
    override val lutIntensity: Float = 0f,
    override val preserveLuminance: Boolean = false,
    override val skinProtection: Float = 0f,
    override val grainIntensity: Float = 0f,
    override val vignetteIntensity: Float = 0f,
    override val isComparing: Boolean = false,
    override val scale: Float = 1f,
    override val panX: Float = 0f,
    override val panY: Float = 0f,
    override val canUndo: Boolean = false,
    override val canRedo: Boolean = false,
    override val canReset: Boolean = false,
    override val isScanningSample: Boolean = false,
    override val scanningSampleBitmap: Bitmap? = null,
    override val scanningDominantColors: List<Int> = emptyList(),
    override val extractedLutDialogData: ExtractedLutDialogData? = null,
    override val isWipingViewport: Boolean = false,
    override val wipeProgress: Float = 0f,
    override val showResetDialog: Boolean = false,
    override val showDiscardDialog: Boolean = false,
    override val showCubeExportDialog: Boolean = false,
    override val showSaveExportDialog: Boolean = false,
    override val showExportFormatSheet: Boolean = false,
    override val saveExportInitialTab: Int = 0,
    override val errorMessage: String? = null,
    override val toastMessage: String? = null,
    override val savedImageUri: Uri? = null,
    override val exportedCubePath: String? = null,
    override val lutExportSuccessInfo: LutExportSuccessInfo? = null,
    override val renderVersion: Long = 0L
) : LutColoringState {

    // Equal to any LutColoringState with the same values; floats compare by value (IEEE).
    override fun equals(other: Any?): Boolean {
        // An identical instance returns at once, before the field-by-field walk.
        if (this === other) return true
        // The check is against the interface, not this class, so any other LutColoringState whose
        // getters return matching values also counts as equal.
        if (other !is LutColoringState) return false
        // Every field takes part, renderVersion included, so two snapshots that differ only in
        // that counter are unequal and a consumer that drops equal states still receives the
        // second one. Bitmap fields match only when they are the same object, since
        // android.graphics.Bitmap does not override equals. Lists and maps compare element by
        // element.
        return sourceImageUri == other.sourceImageUri &&
            sourceBitmap == other.sourceBitmap &&
            imageWidth == other.imageWidth &&
            imageHeight == other.imageHeight &&
            isLoading == other.isLoading &&
            isEngineReady == other.isEngineReady &&
            isExporting == other.isExporting &&
            presets == other.presets &&
            customLuts == other.customLuts &&
            dynamicThumbnails == other.dynamicThumbnails &&
            selectedPreset == other.selectedPreset &&
            selectedPresetId == other.selectedPresetId &&
            activePanel == other.activePanel &&
            activeTab == other.activeTab &&
            lutIntensity == other.lutIntensity &&
            preserveLuminance == other.preserveLuminance &&
            skinProtection == other.skinProtection &&
            grainIntensity == other.grainIntensity &&
            vignetteIntensity == other.vignetteIntensity &&
            isComparing == other.isComparing &&
            scale == other.scale &&
            panX == other.panX &&
            panY == other.panY &&
            canUndo == other.canUndo &&
            canRedo == other.canRedo &&
            canReset == other.canReset &&
            isScanningSample == other.isScanningSample &&
            scanningSampleBitmap == other.scanningSampleBitmap &&
            scanningDominantColors == other.scanningDominantColors &&
            extractedLutDialogData == other.extractedLutDialogData &&
            isWipingViewport == other.isWipingViewport &&
            wipeProgress == other.wipeProgress &&
            showResetDialog == other.showResetDialog &&
            showDiscardDialog == other.showDiscardDialog &&
            showCubeExportDialog == other.showCubeExportDialog &&
            showSaveExportDialog == other.showSaveExportDialog &&
            showExportFormatSheet == other.showExportFormatSheet &&
            saveExportInitialTab == other.saveExportInitialTab &&
            errorMessage == other.errorMessage &&
            toastMessage == other.toastMessage &&
            savedImageUri == other.savedImageUri &&
            exportedCubePath == other.exportedCubePath &&
            lutExportSuccessInfo == other.lutExportSuccessInfo &&
            renderVersion == other.renderVersion
    }

    // Folds every field into one Int with multiplier 31, in the same order as equals. Null fields
    // contribute 0, and overflow wraps silently. Example: with both leading fields null and a
    // 100x50 image, the fold reaches 0*31+100 = 100, then 100*31+50 = 3150.
    override fun hashCode(): Int {
        // Starts from the first field's hash rather than from a separate seed.
        var result = sourceImageUri?.hashCode() ?: 0
        result = result * 31 + (sourceBitmap?.hashCode() ?: 0)
        // Int fields are added as they are, which gives the same value their hashCode would.
        result = result * 31 + imageWidth
        result = result * 31 + imageHeight
        // A Boolean hashes to 1231 for true and 1237 for false, so a false flag still shifts the
        // result.
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + isEngineReady.hashCode()
        result = result * 31 + isExporting.hashCode()
        result = result * 31 + presets.hashCode()
        result = result * 31 + customLuts.hashCode()
        result = result * 31 + dynamicThumbnails.hashCode()
        result = result * 31 + (selectedPreset?.hashCode() ?: 0)
        result = result * 31 + selectedPresetId.hashCode()
        result = result * 31 + activePanel.hashCode()
        result = result * 31 + activeTab.hashCode()
        // A Float hash comes from the value's bit pattern, so values that differ only slightly
        // still give different hashes.
        result = result * 31 + lutIntensity.hashCode()
        result = result * 31 + preserveLuminance.hashCode()
        result = result * 31 + skinProtection.hashCode()
        result = result * 31 + grainIntensity.hashCode()
        result = result * 31 + vignetteIntensity.hashCode()
        result = result * 31 + isComparing.hashCode()
        result = result * 31 + scale.hashCode()
        result = result * 31 + panX.hashCode()
        result = result * 31 + panY.hashCode()
        result = result * 31 + canUndo.hashCode()
        result = result * 31 + canRedo.hashCode()
        result = result * 31 + canReset.hashCode()
        result = result * 31 + isScanningSample.hashCode()
        result = result * 31 + (scanningSampleBitmap?.hashCode() ?: 0)
        result = result * 31 + scanningDominantColors.hashCode()
        result = result * 31 + (extractedLutDialogData?.hashCode() ?: 0)
        result = result * 31 + isWipingViewport.hashCode()
        result = result * 31 + wipeProgress.hashCode()
        result = result * 31 + showResetDialog.hashCode()
        result = result * 31 + showDiscardDialog.hashCode()
        result = result * 31 + showCubeExportDialog.hashCode()
        result = result * 31 + showSaveExportDialog.hashCode()
        result = result * 31 + showExportFormatSheet.hashCode()
        result = result * 31 + saveExportInitialTab
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + (toastMessage?.hashCode() ?: 0)
        result = result * 31 + (savedImageUri?.hashCode() ?: 0)
        result = result * 31 + (exportedCubePath?.hashCode() ?: 0)
        result = result * 31 + (lutExportSuccessInfo?.hashCode() ?: 0)
        // A Long hash xors its upper and lower 32 bits, so a version counter that grows past Int
        // range still changes the result.
        result = result * 31 + renderVersion.hashCode()
        return result
    }

    // Only the selected preset id, the LUT intensity and preserveLuminance (labelled lock) are
    // printed. Log lines stay short, but two unequal snapshots can print the same text.
    override fun toString(): String =
        "LutColoringState(preset=$selectedPresetId, intensity=$lutIntensity, lock=$preserveLuminance)"

    // Default values for these parameters come from the interface declaration, since an override
    // cannot declare its own. The arguments go to the constructor by position, so their order here
    // must match the constructor exactly. Swapping two parameters of the same type, such as two
    // Boolean dialog flags or scale and panX, would still compile but would write each value into
    // the other field.
    override fun copy(
        sourceImageUri: Uri?,
        sourceBitmap: Bitmap?,
        imageWidth: Int,
        imageHeight: Int,
        isLoading: Boolean,
        isEngineReady: Boolean,
        isExporting: Boolean,
        presets: List<FilmPresetItem>,
        customLuts: List<LutItem>,
        dynamicThumbnails: Map<String, Bitmap?>,
        selectedPreset: FilmPresetItem?,
        selectedPresetId: String,
        activePanel: FilmTuningPanel,
        activeTab: FilmTab,
        lutIntensity: Float,
        preserveLuminance: Boolean,
        skinProtection: Float,
        grainIntensity: Float,
        vignetteIntensity: Float,
        isComparing: Boolean,
        scale: Float,
        panX: Float,
        panY: Float,
        canUndo: Boolean,
        canRedo: Boolean,
        canReset: Boolean,
        isScanningSample: Boolean,
        scanningSampleBitmap: Bitmap?,
        scanningDominantColors: List<Int>,
        extractedLutDialogData: ExtractedLutDialogData?,
        isWipingViewport: Boolean,
        wipeProgress: Float,
        showResetDialog: Boolean,
        showDiscardDialog: Boolean,
        showCubeExportDialog: Boolean,
        showSaveExportDialog: Boolean,
        showExportFormatSheet: Boolean,
        saveExportInitialTab: Int,
        errorMessage: String?,
        toastMessage: String?,
        savedImageUri: Uri?,
        exportedCubePath: String?,
        lutExportSuccessInfo: LutExportSuccessInfo?,
        renderVersion: Long
    ): LutColoringState = LutColoringStateImpl(
        sourceImageUri, sourceBitmap, imageWidth, imageHeight, isLoading, isEngineReady,
        isExporting, presets, customLuts, dynamicThumbnails, selectedPreset, selectedPresetId,
        activePanel, activeTab, lutIntensity, preserveLuminance, skinProtection, grainIntensity,
        vignetteIntensity, isComparing, scale, panX, panY, canUndo,
        canRedo, canReset, isScanningSample, scanningSampleBitmap, scanningDominantColors, extractedLutDialogData,
        isWipingViewport, wipeProgress, showResetDialog, showDiscardDialog, showCubeExportDialog, showSaveExportDialog,
        showExportFormatSheet, saveExportInitialTab, errorMessage, toastMessage, savedImageUri, exportedCubePath,
        lutExportSuccessInfo, renderVersion
    )
}
