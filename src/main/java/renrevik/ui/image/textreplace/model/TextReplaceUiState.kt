/*
 * Holds one immutable snapshot of the text-replace editor screen: the loaded image and its view
 * transform, OCR results, text layers, brush strokes, box selection, dialog flags, processing
 * status and undo/redo availability. The derived properties combine these fields into the flags
 * for the editor's actions. Each of them except activeTextItem is false unless processing is
 * ProcessingState.Idle.
 */
package renrevik.ui.image.textreplace.model

import android.net.Uri
import android.graphics.Bitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.ProcessingState
import androidx.compose.ui.geometry.Rect
import renrevik.core.aigc.service.protocol.BBox
import renrevik.ui.image.textreplace.domain.model.CleanerBrushLine
import renrevik.ui.image.textreplace.domain.model.OcrAnalysisResult
import renrevik.ui.image.textreplace.domain.model.TextItem

data class TextReplaceUiState(
    val imageBitmap: Bitmap? = null,
    val imageSize: IntSize = IntSize.Zero,
    val boxSize: IntSize = IntSize.Zero,
    val scale: Float = 1f,
    val offset: Offset = Offset.Zero,

    val mode: TextReplaceMode = TextReplaceMode.SmartLayerEdit,
    val ocrAnalysis: OcrAnalysisResult = OcrAnalysisResult(),
    val isOcrDetecting: Boolean = false,
    val erasedOcrIds: Set<String> = emptySet(),

    val textLayers: List<TextItem> = emptyList(),
    val selectedLayerIndex: Int = -1,
    val isFontPickerVisible: Boolean = false,
    val isTextColorPickerVisible: Boolean = false,
    val isTextEditDialogVisible: Boolean = false,
    val isTransformPanelVisible: Boolean = false,

    val brushLines: List<CleanerBrushLine> = emptyList(),
    val currentBrushPoints: List<Offset> = emptyList(),
    val currentBrushWidth: Float = 60f,

    val startBoxOffset: Offset? = null,
    val currentBoxOffset: Offset? = null,
    val selectionRect: Rect? = null,
    val selectedBBox: BBox? = null,
    val newText: String = "",
    val isInputDialogVisible: Boolean = false,

    val processing: ProcessingState = ProcessingState.Idle,
    val saveUri: Uri? = null,
    val downloaded: Boolean = false,

    val hasUndoHistory: Boolean = false,
    val hasRedoHistory: Boolean = false
) {
    /**
     * getOrNull yields null both for the default index -1 and for any index past the end, so with
     * two layers an index of 2 gives null.
     */
    val activeTextItem: TextItem? get() = textLayers.getOrNull(selectedLayerIndex)
    val canSave: Boolean get() = imageBitmap != null && processing is ProcessingState.Idle
    /**
     * Stored undo history is not required: a selection rectangle, a selected layer (index 0 or
     * above) or at least one brush line is enough on its own to enable undo.
     */
    val canUndo: Boolean get() = (hasUndoHistory || selectionRect != null || selectedLayerIndex >= 0 || brushLines.isNotEmpty()) && processing is ProcessingState.Idle
    val canRedo: Boolean get() = hasRedoHistory && processing is ProcessingState.Idle
    /**
     * Only the selection rectangle is checked here, not selectedBBox or newText.
     */
    val canReplace: Boolean get() = selectionRect != null && processing is ProcessingState.Idle
    /**
     * Counts only finished brush lines; points in currentBrushPoints do not enable erasing.
     */
    val canBrushErase: Boolean get() = brushLines.isNotEmpty() && processing is ProcessingState.Idle
}
