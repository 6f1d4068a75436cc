/*
 * Defines every action the text-replace screen can send to whatever handles it: mode switches, OCR
 * line selection, brush strokes, dialog and panel visibility, canvas gestures, undo/redo and edits
 * to individual text layers. Layer edits identify their target by an integer index rather than by
 * a reference. Some layer edits carry an end flag, so a continuous change can be told apart from
 * its final value.
 */
package renrevik.ui.image.textreplace.model

import android.graphics.Bitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.TextAlignment
import androidx.compose.ui.text.TextMeasurer
import renrevik.ui.image.textreplace.domain.model.OcrTextLine

/**
 * The interface is sealed, so a `when` over an event can be exhaustive. Variants without a payload
 * are data objects, so each of them is a single instance.
 */
sealed interface TextReplaceEvent {
    // 模式切换
    data class SwitchMode(val mode: TextReplaceMode) : TextReplaceEvent

    // 文字选择模式
    data class OnOcrBlockClick(val ocrLine: OcrTextLine) : TextReplaceEvent
    data class UpdateNewText(val text: String) : TextReplaceEvent
    data class TriggerTextReplace(val newText: String) : TextReplaceEvent
    data object ClearSelection : TextReplaceEvent
    data object TriggerBrushErase : TextReplaceEvent

    // 画笔模式
    data class SetBrushWidth(val width: Float) : TextReplaceEvent
    /**
     * A brush stroke is carried as separate start, draw and end events. The Offset is in whatever
     * coordinate space the sender uses, because nothing here converts it.
     */
    data class BrushStart(val offset: Offset) : TextReplaceEvent
    data class BrushDraw(val offset: Offset) : TextReplaceEvent
    data object BrushEnd : TextReplaceEvent
    data object ClearBrushStrokes : TextReplaceEvent

    // 导出
    data class ExportImage(
        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        val quality: Int = 100,
        val textMeasurer: TextMeasurer? = null,
    ) : TextReplaceEvent

    // 弹窗
    data class ShowFontPicker(val visible: Boolean) : TextReplaceEvent
    data class ShowTextColorPicker(val visible: Boolean) : TextReplaceEvent
    data class ShowTextEditDialog(val visible: Boolean) : TextReplaceEvent
    data class ShowTransformPanel(val visible: Boolean) : TextReplaceEvent
    data object ShowInputDialog : TextReplaceEvent
    data object HideInputDialog : TextReplaceEvent
    data class Tap(val offset: Offset) : TextReplaceEvent
    data class InitBoxSize(val size: IntSize) : TextReplaceEvent
    data class Transform(val pan: Offset, val zoom: Float) : TextReplaceEvent
    /**
     * If the sender passes no text, the new layer starts with this placeholder string.
     */
    data class AddTextLayer(val initialText: String = "点击输入文字") : TextReplaceEvent

    // 操作
    data class SetTextLayerTextAlign(val index: Int, val textAlign: TextAlignment) : TextReplaceEvent
    data object Undo : TextReplaceEvent
    data object Redo : TextReplaceEvent
    data object UndoBrushStroke : TextReplaceEvent
    data object DismissDialog : TextReplaceEvent
    data class UpdateTextLayerText(val index: Int, val newText: String) : TextReplaceEvent
    /**
     * The end flag defaults to false, so a sender must pass true explicitly to mark the last
     * update of a drag or slider.
     */
    data class SetTextLayerAlpha(val index: Int, val alpha: Float, val isEnd: Boolean = false) : TextReplaceEvent
    data class DeleteTextLayer(val index: Int) : TextReplaceEvent
    data class SelectTextLayer(val index: Int) : TextReplaceEvent
    data class SetTextLayerZoom(val index: Int, val zoom: Float, val isEnd: Boolean = false) : TextReplaceEvent
    data class SetTextLayerRotation(val index: Int, val angle: Float, val isEnd: Boolean = false) : TextReplaceEvent
    data class UpdateTextLayerFont(val index: Int, val fontFamily: FontFamily) : TextReplaceEvent
    data class ToggleTextLayerBold(val index: Int) : TextReplaceEvent
    data class ToggleTextLayerItalic(val index: Int) : TextReplaceEvent
    data class CommitTextLayerTransform(val index: Int) : TextReplaceEvent
    data class ResetTextLayerTransform(val index: Int) : TextReplaceEvent
    /**
     * Zoom, rotation and pan travel together in one event, unlike the single-property setters
     * above.
     */
    data class UpdateTextLayerTransform(val index: Int, val zoom: Float, val rotation: Float, val pan: Offset, val isGestureEnd: Boolean = false) : TextReplaceEvent
    /**
     * The color is a ULong, the same packed form that Compose's Color exposes as its value.
     */
    data class UpdateTextLayerColor(val index: Int, val color: ULong) : TextReplaceEvent
    data object ResetDownloaded : TextReplaceEvent
    data object ClearSaveUri : TextReplaceEvent
    data object ClearSelectedLayer : TextReplaceEvent
}
