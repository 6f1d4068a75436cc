/*
 * Waits 2000 ms, then sets gamutMatrix to null in the given state flow by copying the current
 * state, so every other field stays unchanged.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

suspend fun ImageColorsResetCoroutine(
    flow: MutableStateFlow<ImageColorsUiState>
) {
    delay(2000)
    flow.update {
        it.copy(
            gamutMatrix = null
        )
    }
}
