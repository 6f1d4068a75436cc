package com.evrimex.colors.oppo.engine

import com.evrimex.colors.Hilt_MainApplication
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.MaskProcessType

class ImageColorsRepository(
    val application: Hilt_MainApplication,

    val colorsController: ColorsController,
    val adjustmentLayerEditor: AdjustmentLayerEditor,
    val imageColorsController: ImageColorsController,

    val gridCell: GridCell,
    val detailAdjuster: DetailAdjuster,
    val imageCodec: ImageCodec,
    val colorProcessor: ColorProcessor,
    val collector: ColorCollector,

    val multiRoleHolder: MultiRoleHolder,
    val curveSampler: CurveSampler,
    colorMaskReducer: ColorMaskReducer,
    val colorHistoryTracker: ColorHistoryTracker,
    val colorFactor: ColorFactor,
    val imageCache: ImageCache,
    val frame: ColorFrame,
    val colorGrid: ColorGrid,
    val lutGenerator: LutGenerator,
) {
    /**
     * Raises curvesUiState.lutVersion by exactly one, for example from 3 to 4.
     */
    suspend fun bumpCurvesLutVersion(stateHolder: StateHolderFlow) {
        // The holder must be a StateHolderFlowImpl whose value is an ImageColorsUiState, or the
        // cast throws.
        val flow = stateHolder as StateHolderFlowImpl
        val globalParams = (flow.value as ImageColorsUiState).globalParams

        // This is built once from the first read, so a retry never adds a second increment.
        val updated =
            globalParams.curvesUiState.copy(
                lutVersion =
                    globalParams.curvesUiState.lutVersion + 1
            )

        // Retry until the new state is swapped in atomically.
        do {
            // Each attempt re-reads the state so that fields changed concurrently are kept.
            val current = flow.value
            val state = current as ImageColorsUiState
        } while (
            !flow.compareAndSet(
                current,
                state.copy(
                    globalParams =
                        state.globalParams.copy(
                            curvesUiState = updated
                        )
                )
            )
        )
    }

    /**
     * Picking the selected type again clears it to None, and picking another type replaces it.
     * Process types other than the two checked here leave the state unchanged.
     */
    fun applyMaskType(stateHolder: StateHolderFlow, currentMaskType: MaskProcessType) {
        val flow = stateHolder as StateHolderFlowImpl
        val oldProcess = (flow.value as ImageColorsUiState).colorProcessType

        if (oldProcess is ColorProcessType.Mask.Adjust.Selected) {
            do {
                val current = flow.value
                val state = current as ImageColorsUiState
                // This compares against oldProcess from before the loop, not the re-read state.
                val newProcessType =
                    if (oldProcess.type != currentMaskType) {
                        currentMaskType
                    } else {
                        MaskProcessType.None
                    }
                val curves = state.globalParams.curvesUiState
            } while (
                !flow.compareAndSet(
                    current,
                    state.copy(
                        colorProcessType = oldProcess.copy(type = newProcessType),

                        globalParams =
                            state.globalParams.copy(
                                // Keeps every curve value and clears only the trailing flag.
                                curvesUiState =
                                    curves.copy(
                                        curves.component1(),
                                        curves.component2(),
                                        curves.component3(),
                                        curves.component4(),
                                        curves.component5(),
                                        curves.component6(),
                                        false
                                    )
                            )
                    )
                )
            )

            // History is recorded only after the swap succeeds.
            colorHistoryTracker.onStateChanged(flow.value as ImageColorsUiState)
            return
        }

        // Leaving segmentation drawing returns to Adjust.NotSelected, and no history entry is
        // recorded.
        if (oldProcess is ColorProcessType.Mask.SegmentationDrawMask) {
            do {
                val current = flow.value
            } while (
                !flow.compareAndSet(
                    current,
                    (current as ImageColorsUiState).copy(
                        colorProcessType = ColorProcessType.Mask.Adjust.NotSelected
                    )
                )
            )
        }
    }
}
