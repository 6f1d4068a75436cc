/*
 * Defines the closed set of messages the image colors screen can send, one subtype for each user
 * action or request: switching process types, replacing a tool's state, building masks, the curves
 * TAT gesture, presets, LUTs, layers, export, batch export and snapshots. Because the interface is
 * sealed, a `when` over it in the same module can be exhaustive, so a new subtype stops such
 * handlers from compiling until they cover it. Subtypes with a payload are data classes, compared
 * by value, and those without one are singleton objects.
 */
package renrevik.ui.image.colors.core.model.event

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.Unit
import renrevik.ui.image.colors.core.model.lut.LutExportFormat
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.CalibrationUiState
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.CurvesUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.HslParams
import renrevik.ui.image.colors.core.model.state.MaskProcessType
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.colors.core.preset.model.UserPreset

sealed interface ImageColorsIntent {
  data class UpdateGlobalProcessTypeSelected(val type: GlobalProcessType) : ImageColorsIntent

  data class UpdateMaskProcessTypeSelected(val type: MaskProcessType) : ImageColorsIntent

  data class UpdateColorProcessType(val type: ColorProcessType) : ImageColorsIntent

  /**
   * Carries a complete ColorGradingUiState value, as do the other Update...UiState intents below,
   * rather than separate optional fields like UpdateColorRangeParams.
   */
  data class UpdateColorGradingUiState(val newGradingState: ColorGradingUiState) : ImageColorsIntent

  data class UpdatePointColorUiState(val newPointColorState: PointColorUiState) : ImageColorsIntent

  data class UpdateCurvesUiState(val newCurvesState: CurvesUiState) : ImageColorsIntent

  data class UpdateHslUiState(val hslParams: HslParams) : ImageColorsIntent

  data class UpdateDetailUiState(val newDetailState: DetailUiState) : ImageColorsIntent

  data class UpdateFilmOpticsUiState(val newFilmOpticsState: FilmOpticsUiState) : ImageColorsIntent

  data class UpdateCalibrationUiState(val newCalibrationState: CalibrationUiState) :
    ImageColorsIntent

  data class UpdateVersionsTypeSelected(val selected: Boolean) : ImageColorsIntent

  data class AddNewMask(val maskType: MaskTypeEvent) : ImageColorsIntent

  data class BackToGlobalProcessType(val resetLayers: Boolean) : ImageColorsIntent

  object UpdateToMaskProcessType : ImageColorsIntent

  object ToggleCurvesTATActive : ImageColorsIntent

  /**
   * Start is the only gesture intent with a position and canvas size; OnCurvesTATDrag carries just
   * a vertical delta and OnCurvesTATEnd nothing, so anything about where the drag began can only
   * come from this intent.
   */
  data class OnCurvesTATStart(val offset: Offset, val canvasSize: Size) : ImageColorsIntent

  data class OnCurvesTATDrag(val deltaY: Float) : ImageColorsIntent

  object OnCurvesTATEnd : ImageColorsIntent

  /**
   * Every field has a default, so a caller can send only what changed. Unset fields stay null, or
   * Offset.Unspecified for the picker, and triggerPreview is true unless a caller turns it off.
   */
  data class UpdateColorRangeParams(
    val pickerPos: Offset = Offset.Unspecified,
    val fuzziness: Float? = null,
    val invert: Boolean? = null,
    val canvasSize: Size? = null,
    val triggerPreview: Boolean = true
  ) : ImageColorsIntent

  /**
   * A data class must declare at least one constructor property, and the defaulted Unit provides
   * it, so ConfirmColorRangeMask() takes no arguments and all instances are equal to one another.
   */
  data class ConfirmColorRangeMask(val unit: Unit = Unit) : ImageColorsIntent

  /**
   * Follows the same defaulting as UpdateColorRangeParams but has no picker position or canvas
   * size; rangeStart and rangeEnd are separate nullable values, so one end of the range can be
   * sent without the other.
   */
  data class UpdateLuminanceMaskParams(
    val rangeStart: Float? = null,
    val rangeEnd: Float? = null,
    val feather: Float? = null,
    val invert: Boolean? = null,
    val triggerPreview: Boolean = true
  ) : ImageColorsIntent

  data class ConfirmLuminanceMask(val unit: Unit = Unit) : ImageColorsIntent

  data class GenerateSegmentationDrawMask(
    val segmentationDrawMask: ColorProcessType.Mask.SegmentationDrawMask
  ) : ImageColorsIntent

  data class GenerateGradientMask(val gradientState: ColorProcessType.Mask.Gradient) :
    ImageColorsIntent

  data class TogglePointColorPicking(val isPicking: Boolean) : ImageColorsIntent

  data class TapPointColor(val offset: Offset, val canvasSize: Size) : ImageColorsIntent

  data class SavePreset(val name: String) : ImageColorsIntent

  data class ApplyPreset(val preset: UserPreset) : ImageColorsIntent

  data class DeletePreset(val id: String) : ImageColorsIntent

  data class RenamePreset(val id: String, val newName: String) : ImageColorsIntent

  /**
   * placeholder is optional and defaults to null, so an import can be sent with only the URI.
   */
  data class ImportLut(val uri: Uri, val placeholder: Bitmap? = null) : ImageColorsIntent

  data class DeleteLut(val id: String) : ImageColorsIntent

  data class RenameLut(val id: String, val newTitle: String) : ImageColorsIntent

  /**
   * saveToPresets defaults to true, so a sender must pass false explicitly to leave it off.
   */
  data class ExportLut(
    val title: String,
    val format: LutExportFormat,
    val saveToPresets: Boolean = true,
  ) : ImageColorsIntent

  object ClearLutExportSuccess : ImageColorsIntent

  data class RequestPresetThumbnail(val presetId: String) : ImageColorsIntent

  data class ExportImage(val format: Bitmap.CompressFormat, val quality: Int) : ImageColorsIntent

  object ClearInfoMessage : ImageColorsIntent

  /**
   * Layer intents address a layer by its Int position, while presets, LUTs and snapshots use a
   * String id; no bounds are checked here, so a valid index depends on the sender.
   */
  data class DeleteLayer(val index: Int) : ImageColorsIntent

  data class DuplicateLayer(val index: Int) : ImageColorsIntent

  data class RenameLayer(val index: Int, val newName: String) : ImageColorsIntent

  data class UpdateOriginImageCompare(val show: Boolean) : ImageColorsIntent

  data class UpdateLayer(val layer: AdjustmentLayer) : ImageColorsIntent

  data class UpdateLayerSelected(val index: Int) : ImageColorsIntent

  data class ToggleLayerVisibility(val index: Int) : ImageColorsIntent

  data class InvertLayerMask(val index: Int) : ImageColorsIntent

  data class ResetMaskDetail(val index: Int) : ImageColorsIntent

  /**
   * Takes coordinates already scaled by the sender, unlike TapPointColor, which sends a raw offset
   * together with the canvas size.
   */
  data class TapSegmentationMask(val normX: Float, val normY: Float) : ImageColorsIntent

  object ResetDetail : ImageColorsIntent

  object OnAdjustmentFinished : ImageColorsIntent

  data class ShowInfoMessage(val message: String) : ImageColorsIntent

  data class PrepareBatchExport(val uris: List<Uri>) : ImageColorsIntent

  /**
   * Repeats the URI list given to PrepareBatchExport and adds the same format and quality pair
   * that ExportImage uses.
   */
  data class StartBatchExport(val uris: List<Uri>, val format: Bitmap.CompressFormat, val quality: Int) : ImageColorsIntent

  data class ShowExportFormatSheet(val show: Boolean) : ImageColorsIntent

  object ClearBatchExportUris : ImageColorsIntent

  object DismissBatchProcessDialog : ImageColorsIntent

  object DismissProcessCelebrate : ImageColorsIntent

  /**
   * A snapshot is created from a name only; DeleteSnapshot and RecoverSnapshot then refer to it by
   * a String id.
   */
  data class TakeSnapshot(val name: String) : ImageColorsIntent

  data class DeleteSnapshot(val id: String) : ImageColorsIntent

  data class RecoverSnapshot(val id: String) : ImageColorsIntent

  object LoadSnapshots : ImageColorsIntent
}
