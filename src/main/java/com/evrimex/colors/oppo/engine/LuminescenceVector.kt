/*
 * Each emitted list is written into the current CinemagraphUiState. Mode 0 replaces the sky
 * elements, mode 1 the beats, mode 2 the element items, and any other value the overlays. Every
 * branch copies only the changed sub-state and passes the new state to anamorphicEstimator, then
 * returns Unit without suspending.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import kotlinx.coroutines.flow.FlowCollector

class luminescenceVector(@JvmField val attenuateCollector: luminescenceViewer, @JvmField val attenuateCodec: Byte) : FlowCollector {

    // Replaces one list of the current UI state, chosen by the mode byte
    override fun emit(value: Any?, collector: sobelCollector): Any? {
        when (attenuateCodec) {

            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // The state is read again on each emit, so the copy is built from the holder's
                // value at that moment.
                val state = attenuateCollector.anamorphicArray.anamorphic
                val current = state.value as CinemagraphUiState
                state.anamorphicEstimator(current.copy(skyState = current.skyState.copy(elements = list)))
            }

            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                val state = attenuateCollector.anamorphicArray.anamorphic
                val current = state.value as CinemagraphUiState
                state.anamorphicEstimator(current.copy(beatloopsState = current.beatloopsState.copy(beats = list)))
            }

            2.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                val state = attenuateCollector.anamorphicArray.anamorphic
                val current = state.value as CinemagraphUiState
                state.anamorphicEstimator(current.copy(elementsState = current.elementsState.copy(items = list)))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                val state = attenuateCollector.anamorphicArray.anamorphic
                val current = state.value as CinemagraphUiState
                state.anamorphicEstimator(current.copy(overlaysState = current.overlaysState.copy(overlays = list)))
            }
        }

        return Unit
    }
}
