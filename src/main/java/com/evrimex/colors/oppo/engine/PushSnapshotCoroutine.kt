/*
 * Pushes a snapshot onto the text replace view model and resets selection, drag and editing state
 * to idle with the new bitmap. Undo/redo flags are refreshed last, after the push.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

suspend fun pushSnapshot(
    viewModel: TextReplaceViewModel,
    snapshot: ReplaceSnapshot,
    bitmap: PixelSurface,
    x: Int,
    y: Int,
) {
    viewModel.pushSnapshot(snapshot)
    while (true) {
        val current = viewModel._uiState.value
        // x fills the high 32 bits and y the low 32. The mask stops a negative y from setting the
        // high bits: x=3, y=-1 gives 0x3_FFFFFFFF.
        val updated = current.copy(
            bitmapUserRotation = bitmap,
            piiaDescription = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL),
            isProcessing = false,
            selection = null,
            selectedIndex = 0,
            isDragging = false,
            isResizing = false,
            dragStart = null,
            dragCurrent = null,
            editingRegion = null,
            pendingReplacement = null,
            bookReaderPage = "",
            status = IdleMessage,
        )
        if (viewModel._uiState.compareAndSet(current, updated)) break
    }
    viewModel.updateUndoRedoFlags()
}
