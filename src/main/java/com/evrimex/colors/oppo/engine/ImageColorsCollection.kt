package com.evrimex.colors.oppo.engine

/**
 * Suspends while the flow emits, with this repository passed as the collector.
 */
suspend fun ImageColorsRepository.collectUiState(state: UiStateFlow) {
    state.collect(this)
}
