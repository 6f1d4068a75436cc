/*
 * Sets the colors screen's progress message to a loading message in one atomic update; copy leaves
 * all other state fields unchanged.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class SetLoadingStatus(
    private val uiState: MutableStateFlow<ImageColorsUiState>
) : suspend () -> Unit {
    override suspend fun invoke() {
        uiState.update { it.copy(progressMessage = LoadingMessage("正在载入底片...")) }
    }
}
