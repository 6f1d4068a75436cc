/*
 * Pushes a snapshot, then puts the text-replace UI state into smart layer edit mode with the new
 * bitmap, start and end packed as the selection IntOffset, the given image stack, no selected
 * block and the default layer tool and panel. The undo/redo flags are refreshed last.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.flow.update
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.model.TextReplaceMode
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

class TextReplaceSnapshotUpdater(
    private val model: TextReplaceViewModel,
    private val snapshot: ReplaceSnapshot,
    private val start: Int,
    private val end: Int,
    private val bitmap: PixelSurface,
    private val set: MutableSet<Any?>
) {
    suspend fun run() {
        model.pushSnapshot(snapshot)
        model._uiState.update { current: TextReplaceUiState ->
            current.copy(
                editedBitmap =  bitmap,
                selection = IntOffset(start, end),
                editMode = TextReplaceMode.SmartLayerEdit,
                imageStack = set,
                selectedBlockIndex = -1,
                layerTool = SmartLayerTool.Default,
                layerPanel = SmartLayerPanel.Default
            )
        }
        model.updateUndoRedoFlags()
    }
}
