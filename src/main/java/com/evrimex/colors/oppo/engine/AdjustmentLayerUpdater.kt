/*
 * Builds a new adjustment layer from one section's new UI state and hands it to the target
 * function. The mode byte, fixed at construction, picks which field of the captured layer is
 * replaced. Each call copies the same captured layer, so repeated calls on one updater never build
 * on earlier changes.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.model.state.LightnessUiState

/**
 * 调整图层的更新器。
 */
class AdjustmentLayerUpdater(
    private val target: UnaryFunction<AdjustmentLayer, Any?>,
    private val layer: AdjustmentLayer,
    private val mode: Byte
) : UnaryFunction<Any?, Unit> {

    override fun invoke(param: Any?) {
        // Mode 0 swaps lightness, 1 color, 2 effects and 3 detail; any other byte, such as 4 or
        // -1, swaps color grading.
        when (mode) {
            0.toByte() -> {
                // If param is null or of another type, the cast throws before target is called.
                val lightness = param as LightnessUiState
                target.invoke(layer.copy(lightnessUiState = lightness))
            }

            1.toByte() -> {
                val color = param as ColorUiState
                target.invoke(layer.copy(colorUiState = color))
            }

            2.toByte() -> {
                val effects = param as EffectsUiState
                target.invoke(layer.copy(effectsUiState = effects))
            }

            3.toByte() -> {
                val detail = param as DetailUiState
                target.invoke(layer.copy(detailUiState = detail))
            }

            else -> {
                val colorGrading = param as ColorGradingUiState
                target.invoke(layer.copy(colorGradingUiState = colorGrading))
            }
        }
    }
}
