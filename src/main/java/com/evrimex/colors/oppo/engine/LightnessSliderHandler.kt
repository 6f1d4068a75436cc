/*
 * Applies a change from one of six lightness sliders, chosen by mode. Each branch casts the value
 * to Float, marks the matching LightnessAdjustment as selected and signals activity with true. It
 * then emits a prefixed label through FieldFormatter and passes stateCallback a copy of state with
 * just that field replaced.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.LightnessUiState
import renrevik.ui.image.colors.core.utils.formatIntParam
import renrevik.ui.image.colors.core.utils.formatParam

/**
 * 统一处理亮度调节滑块
 */
class LightnessSliderHandler(
    val activeCallback: UnaryFunction<Any?, Any?>,
    val labelCallback: UnaryFunction<Any?, Any?>,
    val stateCallback: UnaryFunction<Any?, Any?>,
    val state: LightnessUiState,
    val selectedParam: ValueSetter<LightnessAdjustment>,
    val mode: Byte
) : UnaryFunction<Any?, Any?> {

    override fun invoke(value: Any?): Any? {

        // Mode 0 is contrast, 1 highlights, 2 shadows, 3 whites and 4 blacks; any other value,
        // including a negative one, falls through to exposure.
        when (this.mode.toInt()) {
            0 -> {
                // A value that is not a Float throws before any callback runs.
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.CONTRAST)
                activeCallback.invoke(true)
                // Contrast and exposure format with formatParam, while the other four use
                // formatIntParam.
                FieldFormatter.emit("对比度: ", floatValue.formatParam(), labelCallback)
                // state is the snapshot captured at construction, so every call copies from that
                // same snapshot and changes made by earlier calls to other fields are not carried
                // over.
                stateCallback.invoke(state.copy(contrast = floatValue))
            }

            1 -> {
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.HIGHLIGHTS)
                activeCallback.invoke(true)
                FieldFormatter.emit("高光: ", floatValue.formatIntParam(), labelCallback)
                stateCallback.invoke(state.copy(highlights = floatValue))
            }

            2 -> {
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.SHADOWS)
                activeCallback.invoke(true)
                FieldFormatter.emit("阴影: ", floatValue.formatIntParam(), labelCallback)
                stateCallback.invoke(state.copy(shadows = floatValue))
            }

            3 -> {
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.WHITES)
                activeCallback.invoke(true)
                FieldFormatter.emit("白色色阶: ", floatValue.formatIntParam(), labelCallback)
                stateCallback.invoke(state.copy(whites = floatValue))
            }

            4 -> {
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.BLACKS)
                activeCallback.invoke(true)
                FieldFormatter.emit("黑色色阶: ", floatValue.formatIntParam(), labelCallback)
                stateCallback.invoke(state.copy(blacks = floatValue))
            }

            else -> {
                val floatValue = value as Float
                selectedParam.setValue(LightnessAdjustment.EXPOSURE)
                activeCallback.invoke(true)
                FieldFormatter.emit("曝光度: ", floatValue.formatParam(), labelCallback)
                stateCallback.invoke(state.copy(exposure = floatValue))
            }
        }
        return UnitValue.INSTANCE
    }
}
