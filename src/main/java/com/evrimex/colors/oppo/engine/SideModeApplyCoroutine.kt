/*
 * Applies the selected side to the current bitmap on ContextHolder.worker, saves the result to
 * history, resets the UI to Edit with no mode, then passes the bitmap to onResult.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.editor.core.model.SideModeState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel

class SideModeApplyCoroutine(
    private val viewModel: ImageEditorViewModel,
    private val onResult: UnaryFunction<Any?, Any?>
) {
    suspend fun run() {
        val sideMode = viewModel._uiState.value.modeState as? SideModeState ?: return
        val selectedSide = ListLookup.itemAt(sideMode.currentSideIndex, sideMode.sideList)
        // When itemAt yields null, onNoChanges receives onResult in place of a filtered bitmap.
        if (selectedSide == null) {
            viewModel.onNoChanges(onResult)
            return
        }

        val sideWidthProportion = sideMode.sideWidthProportion
        // With no side mode state or no current bitmap the run just returns, and onResult is never
        // called.
        val targetImage = viewModel._uiState.value.currentBitmap ?: return
        val sideBitmap = runInContext(ContextHolder.worker) {
            com.evrimex.colors.oppo.engine.ApplyBitmapFilter(
                bitmap = targetImage,
                sideItem = selectedSide,
                sideWidthProportion = sideWidthProportion,
            )
        }

        viewModel.saveBitmapToHistory(sideBitmap)
        pauseFor(100)
        val uiState = viewModel._uiState
        // The reset runs only after the bitmap is in history and retries until compareAndReplace
        // returns true, so onResult fires last.
        do {
            val state = uiState.value
            val updated = state.copy(editMode = EditMode.Edit, modeState = NoneModeState)
        } while (!uiState.compareAndReplace(state, updated))
        onResult.invoke(sideBitmap)
    }
}
