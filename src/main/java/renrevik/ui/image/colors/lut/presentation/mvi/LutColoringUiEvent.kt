/*
 * Defines every user action the film/LUT coloring screen can emit, as one closed set of immutable
 * values: image loading, tuning sliders, preset and custom LUT choice, history, dialog visibility,
 * export, viewport transform and sample-based LUT extraction. Each event carries only the data its
 * action needs, and payloadless actions are data objects. No handling lives here, so the receiver
 * must already hold any state an event relies on.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import android.net.Uri
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * Because the interface is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such `when` to handle it.
 */
sealed interface LutColoringUiEvent {
    data class LoadImage(val uri: Uri) : LutColoringUiEvent
    /**
     * Data class equality delegates to `Bitmap.equals`, which compares references, so two events
     * with equal pixels but different bitmaps are unequal.
     */
    data class SetSourceBitmap(val bitmap: Bitmap) : LutColoringUiEvent
    data class SelectTab(val tab: FilmTab) : LutColoringUiEvent
    data class SelectPanel(val panel: FilmTuningPanel) : LutColoringUiEvent
    /**
     * No range is checked here, so slider values reach the receiver exactly as sent.
     */
    data class UpdateIntensity(val value: Float) : LutColoringUiEvent
    data class UpdateGrain(val value: Float) : LutColoringUiEvent
    data class UpdateVignette(val value: Float) : LutColoringUiEvent
    data class UpdateSkinProtection(val value: Float) : LutColoringUiEvent
    data class SetComparing(val isComparing: Boolean) : LutColoringUiEvent

    data object SelectOriginal : LutColoringUiEvent
    data class SelectPreset(val preset: FilmPresetItem) : LutColoringUiEvent
    data class SelectCustomLut(val item: LutItem) : LutColoringUiEvent

    data class ImportCustomLut(val uri: Uri) : LutColoringUiEvent
    data class DeleteCustomLut(val id: String) : LutColoringUiEvent
    data class RenameCustomLut(val id: String, val newTitle: String) : LutColoringUiEvent
    /**
     * Thumbnails are keyed by String, so a duplicate key in the source keeps only the last bitmap
     * put into the map.
     */
    data class UpdateThumbnails(val thumbnails: Map<String, Bitmap>) : LutColoringUiEvent

    data object Undo : LutColoringUiEvent
    data object Redo : LutColoringUiEvent
    data object ResetAll : LutColoringUiEvent

    data class SetResetDialogVisible(val visible: Boolean) : LutColoringUiEvent
    data class SetDiscardDialogVisible(val visible: Boolean) : LutColoringUiEvent
    data class SetCubeExportDialogVisible(val visible: Boolean) : LutColoringUiEvent
    /**
     * `initialTab` is a plain index, and 0 is used when the caller gives none.
     */
    data class SetSaveExportDialogVisible(val visible: Boolean, val initialTab: Int = 0) : LutColoringUiEvent
    data class ShowExportFormatSheet(val visible: Boolean) : LutColoringUiEvent
    data object RequestBakeCube : LutColoringUiEvent
    data class ExecuteBakeCube(val title: String) : LutColoringUiEvent
    data object RequestSaveImage : LutColoringUiEvent
    /**
     * `quality` is passed as a 0–100 compression level, with 95 as the default; PNG is lossless
     * and ignores it.
     */
    data class ExecuteSaveImage(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        val quality: Int = 95,
    ) : LutColoringUiEvent
    data object NavigateBack : LutColoringUiEvent
    data object ResetTransform : LutColoringUiEvent
    data object ClearError : LutColoringUiEvent
    data class UpdateTransform(
        val scale: Float,
        val panX: Float,
        val panY: Float,
    ) : LutColoringUiEvent

    /** Önizlemedeki LUT geçişinin ilerlemesi. */
    data class UpdateWipeProgress(val progress: Float) : LutColoringUiEvent

    /** Önizlemedeki LUT geçişi tamamlandı. */
    data object FinishViewportWipe : LutColoringUiEvent
    data class SetPreserveLuminance(val enabled: Boolean) : LutColoringUiEvent
    /**
     * Carries no value, so the result depends on the current flag the receiver holds, unlike
     * `SetPreserveLuminance`.
     */
    data object TogglePreserveLuminance : LutColoringUiEvent

    /** Örnek görselden LUT çıkar. */
    data class ExtractSampleFromBitmap(
        val bitmap: Bitmap,
        val title: String? = null,
        val gradeStrength: Float = 1.5f,
        val contrastBoost: Float = 1.3f,
        val skinProtectLevel: Float = 0.45f,
    ) : LutColoringUiEvent

    /**
     * Its defaults repeat those of `ExtractSampleFromBitmap`, so changing one set without the
     * other makes the two sources extract differently.
     */
    data class ExtractSampleFromUri(
        val uri: Uri,
        val title: String? = null,
        val gradeStrength: Float = 1.5f,
        val contrastBoost: Float = 1.3f,
        val skinProtectLevel: Float = 0.45f,
    ) : LutColoringUiEvent

    data class ApplyExtractedLut(
        val data: ExtractedLutDialogData,
        val title: String,
    ) : LutColoringUiEvent

    /**
     * Same payload as `ApplyExtractedLut`; only the event type tells the two apart.
     */
    data class SaveExtractedLutOnly(
        val data: ExtractedLutDialogData,
        val title: String,
    ) : LutColoringUiEvent

    data object DismissExtractedLutDialog : LutColoringUiEvent

    /** LUT dışa aktarım başarı işaretini tüket. */
    data object ClearLutExportSuccess : LutColoringUiEvent

    data object DismissCelebrate : LutColoringUiEvent

    data object ClearToast : LutColoringUiEvent
}
