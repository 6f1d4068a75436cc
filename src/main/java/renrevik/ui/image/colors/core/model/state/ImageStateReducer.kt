/*
 * Turns an old ImageColorsUiState plus an event or a new sub-state into a fresh state by copying
 * data classes, never writing into the input. Nothing is stored in the object, so callers must
 * keep the returned value. In reduce, only the interaction flag and the hint change; every other
 * event returns the old state as is. The update helpers each replace one part of globalParams or
 * one layer. The detail, HSL (when its channel is found), curves and LUT updates also clear
 * selectedLayer.
 */
package renrevik.ui.image.colors.core.model.state

import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent

/**
 * ImageStateReducer：纯静态 Reducer
 * 负责将 ImageColorsUiEvent 映射为新的 ImageColorsUiState。
 */
object ImageStateReducer {

    /**
     * 核心归约逻辑：根据事件类型更新状态。
     */
    fun reduce(oldState: ImageColorsUiState, event: ImageColorsUiEvent): ImageColorsUiState {
        // This when is used as an expression and has no else branch, so any new event type needs
        // its own branch here or compilation fails.
        return when (event) {

            is ImageColorsUiEvent.OnColorChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnEffectsChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnVignetteChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnGrainChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnLutChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnLightnessChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnAdjustmentInteracting -> {
                // Only isInteracting is copied from the event; hint and all parameters keep their
                // old values.
                oldState.copy(isInteracting = event.isInteracting)
            }

            is ImageColorsUiEvent.OnAdjustmentHintChanged -> {
                oldState.copy(hint = event.hint)

            }

            is ImageColorsUiEvent.OnDetailChanged -> {
                oldState
            }

            is ImageColorsUiEvent.OnLensBlurChanged -> {
                oldState
            }
        }
    }

    /**
     * 更新当前“被选中”过程的效果 UI 状态。
     */
    fun updateColorProcessTypeSelected(
        oldState: ImageColorsUiState,
        type: ColorProcessType
    ): ImageColorsUiState {
        return oldState.copy(
            colorProcessType = type,
            globalParams = oldState.globalParams.copy(
                // 切换效果时重置 TAT
                curvesUiState = oldState.globalParams.curvesUiState.copy(isTATActive = false)
            )
        )
    }

    /**
     * Flips the TAT flag and keeps the other curve fields. updateColorProcessTypeSelected forces
     * this flag back to false, so a toggle does not survive a type switch.
     */
    fun toggleCurvesTATActive(oldState: ImageColorsUiState): ImageColorsUiState {
        val oldCurvesUiState = oldState.globalParams.curvesUiState
        return oldState.copy(
            globalParams = oldState.globalParams.copy(
                curvesUiState = oldCurvesUiState.copy(
                    isTATActive = !oldCurvesUiState.isTATActive
                )
            )
        )
    }

    /**
     * 清除信息提示状态。
     */
    fun clearInfoMessage(oldState: ImageColorsUiState): ImageColorsUiState {
        return oldState.copy(infoMessage = null)
    }

    /**
     * Setting processCelebrate to null drops the pending celebration; the other fields are
     * untouched.
     */
    fun dismissProcessCelebrate(oldState: ImageColorsUiState): ImageColorsUiState {
        return oldState.copy(
            processCelebrate = null,
        )
    }

    fun updateLayerDetailUiState(
        oldState: ImageColorsUiState,
        index: Int,
        newDetailState: DetailUiState
    ): ImageColorsUiState {
        // toMutableList gives a separate list, so the old state's layer list stays as it was and
        // the old and new states can be compared.
        val newLayers = oldState.adjustmentLayerList.toMutableList()

        // An index outside the list, such as -1 or size, returns the very same oldState instance.
        // Unlike the global updates, this path leaves selectedLayer as it is.
        if (index in 0 until newLayers.size) {
            val layer = newLayers[index]
            // 精准更新该层的 detailUiState，保持图层引用和其他参数不变
            newLayers[index] = layer.copy(detailUiState = newDetailState)

            return oldState.copy(
                adjustmentLayerList = newLayers
            )
        }

        return oldState
    }

    fun updateGlobalDetailUiState(
        oldState: ImageColorsUiState,
        newDetailState: DetailUiState
    ) : ImageColorsUiState {
        val newGlobalParams = oldState.globalParams.copy(
            detailUiState = newDetailState
        )
        // Editing global detail ends any layer selection, so later edits apply globally.
        return oldState.copy(
            globalParams = newGlobalParams,
            selectedLayer = null
        )
    }

    fun updateHslUiState(
        oldState: ImageColorsUiState,
        hslParams: HslParams
    ) : ImageColorsUiState {
        val newHslArray = oldState.globalParams.hslUiState.hslList.toMutableList()
        // If the list has no entry for hslParams.channel, indexOfFirst gives -1 and the state
        // comes back unchanged. If two entries share a channel, only the first is replaced.
        val index = newHslArray.indexOfFirst { it.channel == hslParams.channel }
        if (index != -1) {
            newHslArray[index] = hslParams
        } else {
            return oldState
        }
        // toList turns the mutable working copy back into a read-only list before it goes into the
        // state.
        val newHslUiState = oldState.globalParams.hslUiState.copy(
            hslList = newHslArray.toList()
        )
        val newGlobalParams = oldState.globalParams.copy(
            hslUiState = newHslUiState
        )
        return oldState.copy(
            globalParams = newGlobalParams,
            selectedLayer = null
        )
    }

    fun updateCurvesUiState(
        oldState: ImageColorsUiState,
        newCurvesState: CurvesUiState
    ) : ImageColorsUiState {
        // The whole curves state is swapped in as given, including its isTATActive flag.
        val newGlobalParams = oldState.globalParams.copy(
            curvesUiState = newCurvesState
        )
        return oldState.copy(
            globalParams = newGlobalParams,
            selectedLayer = null
        )
    }

    fun updateLutUiState(
        oldState: ImageColorsUiState,
        newLutState: LutProcessUiState
    ) : ImageColorsUiState {
        // Like the curves update, this replaces the LUT state wholesale and clears selectedLayer.
        val newGlobalParams = oldState.globalParams.copy(
            lutProcessUiState = newLutState
        )
        return oldState.copy(
            globalParams = newGlobalParams,
            selectedLayer = null
        )
    }
    
}
