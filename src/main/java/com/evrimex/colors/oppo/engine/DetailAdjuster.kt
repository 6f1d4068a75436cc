/*
 * Resets the settings group of the currently active detail type, either in the global parameters
 * or in one adjustment layer. Each reset first notifies the render updater of the global or layer
 * change, then rewrites the shared state flow in a compare-and-set loop, and calls onDone only
 * after the write succeeds. Both paths use the companion's resetActiveDetail to decide which
 * fields return to their defaults.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.DetailType
import renrevik.ui.image.colors.core.model.state.DetailUiState

class DetailAdjuster(
    val renderUpdater: ColorsRenderUpdater,
) {

    fun resetGlobalDetail(stateFlow: StateHolderFlow, onDone: () -> Unit) {
        renderUpdater.notifyGlobalChange()
        // The loop rebuilds from the latest value whenever compareAndSet returns false, so an
        // update made meanwhile by another writer is not overwritten.
        do {
            val previous = stateFlow.value
            var state = previous
            val current = state.globalParams.detailUiState
            val item = resetActiveDetail(current)
            // When the group already holds its defaults nothing is copied and the state is written
            // back unchanged; a real reset also clears selectedLayerIndex.
            if (item != current) {
                state = state.copy(
                    globalParams = state.globalParams.copy(detailUiState = item),
                    selectedLayerIndex = null,
                )
            }
        } while (!stateFlow.compareAndSet(previous, state))
        onDone()
    }

    fun resetLayerDetail(stateFlow: StateHolderFlow, i: Int, onDone: () -> Unit) {
        renderUpdater.notifyLayerChange(i)
        do {
            val previous = stateFlow.value
            var state = previous
            val list = state.adjustmentLayerList.toMutableList()
            // An index outside the layer list yields null, so the state is written back as read,
            // although the layer change was already reported for that index.
            val layer = list.getOrNull(i)
            if (layer != null) {
                val current = layer.detailUiState
                val item = resetActiveDetail(current)
                if (item != current) {
                    list[i] = layer.copy(detailUiState = item)
                    state = state.copy(adjustmentLayerList = list.toList())
                }
            }
        } while (!stateFlow.compareAndSet(previous, state))
        onDone()
    }

    companion object {

        // Restores the default values of the settings group of the active detail type
        @JvmStatic
        fun resetActiveDetail(current: DetailUiState): DetailUiState =
            when (current.activeType) {
                // Only the active group changes: an active SHARPEN state keeps its noise values
                // and gets strength 0, amount 25, radius 1 and masking 0.
                DetailType.SHARPEN ->
                    current.copy(
                        sharpeningStrength = 0f,
                        sharpeningAmount = 25f,
                        sharpeningRadius = 1f,
                        sharpeningMasking = 0f,
                    )

                DetailType.LUMA_NOISE ->
                    current.copy(
                        lumaNoiseReduction = 0f,
                        noiseLevel = 50f,
                        lumaNoiseContrast = 0f,
                    )

                DetailType.COLOR_NOISE ->
                    current.copy(
                        colorNoiseAmount = 0f,
                        colorNoiseRemovalDetail = 50f,
                        colorNoiseRemoval = 50f,
                    )
            }
    }
}
