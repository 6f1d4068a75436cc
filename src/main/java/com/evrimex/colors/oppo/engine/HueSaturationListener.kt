/*
 * Handles slider changes for hue when mode is 0 and for saturation in any other mode. Each call
 * casts the argument to Float, which throws on any other type. It marks the matching
 * AdjustParameter active, sets adjusting to true, shows the tone range label with the formatted
 * value, and sends onStateChange a copy of state with one field replaced for the selected range.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.CalibrationUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

class HueSaturationListener(
    val setAdjusting: UnaryFunction<Any?, Any?>,
    val showMessage: UnaryFunction<Any?, Any?>,
    val state: CalibrationUiState,
    val onStateChange: UnaryFunction<Any?, Any?>,
    val activeParameter: ValueSetter,
    val selectedRange: ValueSetter,

    val mode: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? = when (mode.toInt()) {
        0 -> {
            val hue = p1 as Float
            activeParameter.value = AdjustParameter.HUE
            setAdjusting(true)
            showMessage("${(selectedRange.value as ToneRange).label} 色相: ${formatIntParam(hue)}")
            // Each call copies the state captured at construction, not the previous result: with
            // SHADOWS selected and hue 12.5, only shadowsH becomes 12.5.
            val newState = when (selectedRange.value as ToneRange) {
                ToneRange.GLOBAL -> state.copy(hue = hue)
                ToneRange.SHADOWS -> state.copy(shadowsH = hue)
                ToneRange.HIGHLIGHTS -> state.copy(highlightsH = hue)
            }
            onStateChange(newState)
            kotlin.Unit
        }

        else -> {
            val sat = p1 as Float // Saturation
            activeParameter.value = AdjustParameter.SATURATION
            setAdjusting(true)
            showMessage("${(selectedRange.value as ToneRange).label} 饱和度: ${formatIntParam(sat)}")

            val newState = when (selectedRange.value as ToneRange) {
                ToneRange.GLOBAL -> state.copy(saturation = sat)
                ToneRange.SHADOWS -> state.copy(shadowsS = sat)
                ToneRange.HIGHLIGHTS -> state.copy(highlightsS = sat)
            }
            onStateChange(newState)
            kotlin.Unit
        }
    }
}
