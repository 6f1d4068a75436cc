/*
 * Sets only the UI status to ProcessingMessage and keeps the rest of the state, using an atomic
 * update.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.update
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

internal suspend fun BeautyViewModel.showProcessing() {
    _uiState.update { state ->
        state.copy(
            uiFlags = state.uiFlags.copy(
                status = ProcessingMessage
            )
        )
    }
}
