/*
 * Collects the state flow into the repository; StateFlow collection never completes normally, so
 * this suspends until cancelled.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow

suspend fun ImageColorsRepository.collectUiState(state: MutableStateFlow<Any?>) {
    state.collect(this)
}
