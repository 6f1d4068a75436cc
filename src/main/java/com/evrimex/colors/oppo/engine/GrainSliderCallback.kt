/*
 * Turns a slider value into grain updates: the mode byte picks size, roughness or chroma, and each
 * call sets that AmountMode, signals true, dispatches a label and pushes an updated GrainUiState.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

/**
 * 滑块值变化监听器
 */
class GrainSliderCallback(
    private val onSliderValueChanged: UnaryFunction<Any?, Any?>,
    private val onTextChanged: UnaryFunction<Any?, Any?>,
    private val onParameterUpdate: UnaryFunction<Any?, Any?>,
    private val parameterValues: GrainUiState,
    private val sizeMode: ValueSetter<AmountMode>,
    private val mode: Byte
) : UnaryFunction<Any?, Any?> {
    /**
     * Every branch copies the parameterValues given at construction, so one field changes and the
     * rest keep those original values.
     */
    override fun invoke(value: Any?) : Unit {
        // Any value that is not a Float, null included, throws here before any callback runs.
        value as Float
        when (mode) {
            0.toByte() -> {
                sizeMode.setValue(AmountMode.SIZE)
                onSliderValueChanged.invoke(true)
                LabelText.dispatch("大小: ", value.formatIntParam(), onTextChanged)
                onParameterUpdate.invoke(parameterValues.copy(size = value))
            }

            1.toByte() -> {
                sizeMode.setValue(AmountMode.ROUGHNESS)
                onSliderValueChanged.invoke(true)
                LabelText.dispatch("粗糙度: ", value.formatIntParam(), onTextChanged)
                onParameterUpdate.invoke(parameterValues.copy(roughness = value))
            }

            else -> {
                // Every mode other than 0 and 1, for example 2 or -1, lands here.
                sizeMode.setValue(AmountMode.CHROMA)
                onSliderValueChanged.invoke(true)
                LabelText.dispatch("彩色: ", value.formatIntParam(), onTextChanged)
                onParameterUpdate.invoke(parameterValues.copy(chroma = value))
            }
        }
    }
}
