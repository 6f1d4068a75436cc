/*
 * Adds two suspend helpers to the super-resolution view model. One collects box-size updates
 * through a collector, and the other waits three seconds and then clears the UI state's message.
 */
package com.evrimex.colors.oppo.engine

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel

suspend fun SuperResolutionViewModel.observeBoxSize() {
    _boxSize.collect(SuperResolutionCollector(this, 10.toByte()))
}

suspend fun SuperResolutionViewModel.pollUiState() {
    val delayMillis = 3000.milliseconds
    delay(duration = delayMillis)
    // update retries the copy if another writer changes the flow in between, so concurrent changes
    // to other fields are not lost.
    _uiState.update { currentState: FilterState ->
        currentState.copy(message = null)
    }
}
