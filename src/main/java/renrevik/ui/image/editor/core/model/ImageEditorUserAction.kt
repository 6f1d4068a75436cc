/*
 * Defines every editor event as one sealed interface, so the compiler can check a `when` over
 * ImageEditorUserAction for exhaustiveness, and each new subtype must be handled by every such
 * `when`. Subtypes with a payload are data classes, which get value-based equals, hashCode, copy
 * and toString over their constructor fields. Subtypes without one are singleton objects, matched
 * by identity. The name prefixes (Brush, Segmenter, Sticker, Text, Crop, Filter, Blend, Adjust)
 * only group them loosely; none shares a base type beyond this interface.
 */
package renrevik.ui.image.editor.core.model

import android.net.Uri
import com.evrimex.colors.oppo.engine.AspectRatio
import com.evrimex.colors.oppo.engine.EditTool
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.ImageFilter
import com.evrimex.colors.oppo.engine.ImageTranslation
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PackedColor
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.StageLayout
import com.evrimex.colors.oppo.engine.StageStyle
import androidx.compose.ui.text.TextMeasurer

/**
 * Actions the user can trigger in the image editor.
 */
sealed interface ImageEditorUserAction {
    data class ProcessTypeChange(val type: EditTool) : ImageEditorUserAction
    object BrushNeonToggle : ImageEditorUserAction
    data class BrushOpenPreviewChange(val preview: Boolean) : ImageEditorUserAction
    data class SegmenterBackgroundTypePick(val index: Int) : ImageEditorUserAction
    /**
     * Takes two indices in the order typeIndex, sonIndex, and both must always be given; nothing
     * here checks their ranges.
     */
    data class SegmenterBackgroundSonPick(val typeIndex: Int, val sonIndex: Int) : ImageEditorUserAction
    data class SegmenterOpenBackgroundChange(val open: Boolean) : ImageEditorUserAction
    data class SegmenterStoreWidthChange(val width: Float) : ImageEditorUserAction
    data class SegmenterOpenWidthPreviewChange(val open: Boolean) : ImageEditorUserAction
    data class SegmenterOpenManualChange(val open: Boolean) : ImageEditorUserAction
    data class SelectStickerIndex(val index: Int) : ImageEditorUserAction
    data class StickerAlphaChange(val alpha: Float) : ImageEditorUserAction
    data class StickerPick(val uri: Uri) : ImageEditorUserAction
    data class SelectTextIndex(val index: Int) : ImageEditorUserAction
    data class BrushFeatherChange(val feather: Float) : ImageEditorUserAction
    data class BrushThicknessChange(val thickness: Float) : ImageEditorUserAction
    data class BrushColorChange(val color: PackedColor) : ImageEditorUserAction
    /**
     * Start and Move carry raw x and y floats, but BrushDrawEnd below is an object with no
     * coordinates, so a stroke's last point is only known from the last Move.
     */
    data class BrushDrawStart(val x: Float, val y: Float) : ImageEditorUserAction
    data class BrushDrawMove(val x: Float, val y: Float) : ImageEditorUserAction
    /**
     * Carries a finished BrushLine as one value, unlike the point-by-point Start and Move events.
     */
    data class BrushCommitLine(val line: BrushLine) : ImageEditorUserAction
    object BrushUndo : ImageEditorUserAction
    object BrushRedo : ImageEditorUserAction
    object BrushDrawEnd : ImageEditorUserAction
    data class SegmenterRestoreModeChange(val isRestore: Boolean) : ImageEditorUserAction
    /**
     * Follows the same start, move and end pattern as the brush: coordinates come only with Start
     * and Move, and SegmenterDrawEnd carries none.
     */
    data class SegmenterDrawStart(val x: Float, val y: Float) : ImageEditorUserAction
    data class SegmenterDrawMove(val x: Float, val y: Float) : ImageEditorUserAction
    object SegmenterDrawEnd : ImageEditorUserAction
    object SegmenterUndo : ImageEditorUserAction
    object SegmenterRedo : ImageEditorUserAction
    data class TextChange(val text: String) : ImageEditorUserAction
    data class TextStyleChange(val style: StageLayout) : ImageEditorUserAction
    data class TextTranslationChange(val translation: StageStyle) : ImageEditorUserAction
    /**
     * TextTransform, SegmenterTransform and StickerTransform share the fields zoom, rotation and
     * offset but are distinct classes. Data-class equality therefore never treats one as equal to
     * another, even when all three values match.
     */
    data class TextTransform(val zoom: Float, val rotation: Float, val offset: Offset) : ImageEditorUserAction
    data class StylePick(val index: Int) : ImageEditorUserAction
    data class SegmenterTransform(val zoom: Float, val rotation: Float, val offset: Offset) : ImageEditorUserAction
    data class StickerTransform(val zoom: Float, val rotation: Float, val offset: Offset) : ImageEditorUserAction
    data class TextBoxSizeChange(val size: IntSize) : ImageEditorUserAction
    /**
     * The TextMeasurer is a constructor field, so it takes part in equals and hashCode. Two Cache
     * actions are equal only when their measurers compare equal.
     */
    data class Cache(val textMeasurer: TextMeasurer) : ImageEditorUserAction
    object RemoveCurrentText : ImageEditorUserAction
    object RemoveCurrentSticker : ImageEditorUserAction
    object CreateText : ImageEditorUserAction
    /**
     * Crop changes come in two value types: an engine ImageTranslation for CropTransform and a
     * Compose Rect for CropRectChange.
     */
    data class CropTransform(val translation: ImageTranslation) : ImageEditorUserAction
    data class CropRectChange(val rect: Rect) : ImageEditorUserAction
    data class CropRotateAngleChange(val angle: Float) : ImageEditorUserAction
    data class AspectRatioChange(val aspectRatio: AspectRatio) : ImageEditorUserAction
    object CropRotateBy90 : ImageEditorUserAction
    object CropFlipHorizontal : ImageEditorUserAction
    object CropResetAngle : ImageEditorUserAction
    object CropInteractionStart : ImageEditorUserAction
    object CropInteractionEnd : ImageEditorUserAction
    data class SidePick(val index: Int) : ImageEditorUserAction
    data class SideWidthChange(val width: Float) : ImageEditorUserAction
    data class FilterCategoryPick(val index: Int) : ImageEditorUserAction
    /**
     * Pairs an index with the ImageFilter value itself. Both fields enter equality, so the same
     * index with a different filter is a different action.
     */
    data class FilterPick(val index: Int, val filter: ImageFilter) : ImageEditorUserAction
    data class FilterIntensityChange(val intensity: Float) : ImageEditorUserAction
    data class BlendFilterPick(val index: Int) : ImageEditorUserAction
    data class BlendAlphaChange(val alpha: Float) : ImageEditorUserAction
    data class BlendImagePick(val index: Int) : ImageEditorUserAction
    object AdjustReset : ImageEditorUserAction
    data class AdjustFilterPick(val index: Int) : ImageEditorUserAction
    data class AdjustValueChange(val value: Float) : ImageEditorUserAction
    /**
     * These objects are separate from BrushUndo, BrushRedo, SegmenterUndo and SegmenterRedo, so a
     * `when` must match each one on its own.
     */
    object Undo : ImageEditorUserAction
    object Redo : ImageEditorUserAction
    object SelfSegmenter : ImageEditorUserAction
    object Close : ImageEditorUserAction
}
