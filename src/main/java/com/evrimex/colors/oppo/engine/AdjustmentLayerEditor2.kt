/*
 * Produces updated copies of an ImageColorsUiState from an adjustment edit, sending the change
 * either to the global parameters or to the layer of the active mask. applyToActiveLayer falls
 * back to applyGlobal when no mask is active or the mask index lies outside adjustmentLayerList,
 * and each path asks renderUpdater for a matching redraw before the new state is returned.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class AdjustmentLayerEditor2(val renderUpdater: ColorsRenderUpdater) {

    fun applyGlobal(
        state: ImageColorsUiState,
        set: Any?,
        transform: BinaryLambda<Any?, Any?, Any?>,
    ): ImageColorsUiState {
        // The redraw is requested before transform runs, so it is issued even if transform throws
        // or its result fails the GlobalAdjustParams cast.
        renderUpdater.requestGlobalUpdate()
        return state.copy(
            globalParams = transform.invoke(state.globalParams, set) as GlobalAdjustParams,
            selectedPreset = null,
        )
    }

    fun applyToActiveLayer(
        state: ImageColorsUiState,
        param: Any?,
        calculatePerceptualParams: BinaryLambda<Any?, Any?, Any?>,
        transform: BinaryLambda<Any?, Any?, Any?>,
    ): ImageColorsUiState {
        // A null activeMaskIndex means the edit is global, and it then goes through
        // calculatePerceptualParams rather than transform.
        val index = state.activeMaskIndex ?: return applyGlobal(
            state = state,
            set = param,
            transform = calculatePerceptualParams,
        )

        if (index !in state.adjustmentLayerList.indices) {
            return applyGlobal(
                state = state,
                set = param,
                transform = calculatePerceptualParams,
            )
        }
        renderUpdater.requestLayerUpdate(index)
        val layerTransform = ActionDispatcher6(transform, param, 16.toByte())
        val newList = state.adjustmentLayerList.copyToArrayList()
        if (index !in newList.indices) {
            return state
        }
        newList[index] = layerTransform.invoke(newList[index])
        return state.copy(adjustmentLayerList = newList)
    }
}
