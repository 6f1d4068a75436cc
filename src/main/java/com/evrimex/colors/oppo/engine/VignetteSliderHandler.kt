package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.VignetteUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

// variant: 0 圆度, 1 高光, 2 中点, 其余 羽化。
class VignetteSliderHandler(
    val onAdjusting: bd0,
    val onLabel: bd0,
    val onStateChange: bd0,
    val state: VignetteUiState,
    val selectedParam: ValueSetter,
    val variant: Byte,
) : bd0 {
    /**
     * Each branch records the active parameter, sets adjusting to true, shows the label, then
     * emits a copy of the captured state with only that field changed.
     */
    override fun invoke(value: Any?): Any? {
        val unit = cg8.anamorphic
        // A non-Float value throws a ClassCastException.
        val value = value as Float
        when (variant) {
            0.toByte() -> {
                selectedParam.setValue(VignetteParam.ROUNDNESS)
                onAdjusting.invoke(true)
                FieldFormatter.showLabel("圆度: ", formatIntParam(value), onLabel)
                onStateChange.invoke(state.copy(roundness = value))
                return unit
            }
            1.toByte() -> {
                selectedParam.setValue(VignetteParam.HIGHLIGHTS)
                onAdjusting.invoke(true)
                FieldFormatter.showLabel("高光: ", formatIntParam(value), onLabel)
                onStateChange.invoke(state.copy(highlights = value))
                return unit
            }
            2.toByte() -> {
                selectedParam.setValue(VignetteParam.MIDPOINT)
                onAdjusting.invoke(true)
                FieldFormatter.showLabel("中点: ", formatIntParam(value), onLabel)
                onStateChange.invoke(state.copy(midpoint = value))
                return unit
            }
            else -> {
                selectedParam.setValue(VignetteParam.FEATHER)
                onAdjusting.invoke(true)
                FieldFormatter.showLabel("羽化: ", formatIntParam(value), onLabel)
                onStateChange.invoke(state.copy(feather = value))
                return unit
            }
        }
    }
}
