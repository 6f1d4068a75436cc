package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/**
 * Imports the LUT of [currentIntent] and, on success, selects the imported LUT
 * in the UI state. On failure the state is left unchanged.
 */
internal suspend fun importLutCoroutine(
    repository: ImageColorsRepository,
    currentIntent: ImageColorsIntent.ImportLut,
    uiState: MutableStateFlow<ImageColorsUiState>,
) {
    val lutRepository = repository.lutRepository
    val uri = currentIntent.uri
    val placeholder = currentIntent.placeholder
    val result = lutRepository.importLut(uri, placeholder)
    // A failed result is ignored, so the current selection stays as it was.
    result.onSuccess { lut ->
        uiState.update {
            it.copy(
                globalParams = it.globalParams.copy(
                    lutUiState = it.globalParams.lutUiState.copy(lut.id),
                ),
            )
        }
    }
}
