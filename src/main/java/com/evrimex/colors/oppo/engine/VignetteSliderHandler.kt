package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.VoidResult
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

// variant: 0 圆度, 1 高光, 2 中点, 其余 羽化。
class VignetteSliderHandler(
    val onAdjusting: Function1<Any?, Any?>,
    val onLabel: Function1<Any?, Any?>,
    val onStateChange: Function1<Any?, Any?>,
    val state: VignetteUiState,
    val selectedParam: ValueSetter<VignetteParam>,
    val variant: Byte,
) : Function1<Any?, Any?> {
    /**
     * Handles one slider change: marks the parameter as selected, flags adjusting and emits its
     * label with the value through formatIntParam. It then hands onStateChange a copy with just
     * that field set. A value that is not a Float fails the cast.
     */
    override fun invoke(value: Any?): Any? {
        val unit = VoidResult.anamorphic
        val value = value as Float
        when (variant) {
            0.toByte() -> {
                selectedParam.setValue(VignetteParam.ROUNDNESS)
                onAdjusting.invoke(true)
                FieldFormatter.emit("圆度: ", value.formatIntParam(), onLabel)
                // The copy always starts from the state given at construction, so one handler does
                // not see changes made by its earlier calls unless a new handler is built with the
                // updated state.
                onStateChange.invoke(state.copy(roundness = value))
                return unit
            }
            1.toByte() -> {
                selectedParam.setValue(VignetteParam.HIGHLIGHTS)
                onAdjusting.invoke(true)
                FieldFormatter.emit("高光: ", value.formatIntParam(), onLabel)
                onStateChange.invoke(state.copy(highlights = value))
                return unit
            }
            2.toByte() -> {
                selectedParam.setValue(VignetteParam.MIDPOINT)
                onAdjusting.invoke(true)
                FieldFormatter.emit("中点: ", value.formatIntParam(), onLabel)
                onStateChange.invoke(state.copy(midpoint = value))
                return unit
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here; for example, 7 adjusts the feather
                // value.
                selectedParam.setValue(VignetteParam.FEATHER)
                onAdjusting.invoke(true)
                FieldFormatter.emit("羽化: ", value.formatIntParam(), onLabel)
                onStateChange.invoke(state.copy(feather = value))
                return unit
            }
        }
    }
}
