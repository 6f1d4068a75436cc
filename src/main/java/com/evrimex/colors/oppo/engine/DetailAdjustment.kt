/*
 * Turns a slider's Float value into UI updates, with mode choosing which DetailUiState field
 * changes and which level marker is shown. Each call sets uiState.value to that mode's marker and
 * signals loading with true. It then emits a fixed label plus the formatted value through
 * messageCallback and passes a copy of stateHolder, with one field replaced, to changeCallback.
 * stateHolder is fixed at construction, so every call copies from the same base state, not from
 * the previous result.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

/**
 * Special callback for detail-related slider
 */
class DetailAdjustment(
    @JvmField val loadingCallback: UnaryFunction<Any?, Any?>,
    @JvmField val messageCallback: UnaryFunction<Any?, Any?>,
    @JvmField val changeCallback: UnaryFunction<Any?, Any?>,
    @JvmField val stateHolder: DetailUiState,
    @JvmField val uiState: ValueSetter,
    @JvmField val mode: Byte
) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Modes 0 to 5 each map to one field, and modes 0, 3 and 5 share the same label text. Any
        // other mode value, including a negative byte, falls through to the strength field. For
        // example, mode 2 with 0.5f sets RadiusLevel and changes only colorPref to 0.5f.
        when (mode.toInt()) {
            0 -> {
                // If value is null or not a Float, the cast throws before any state or callback is
                // touched.
                val f = value as Float
                uiState.value = DetailLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("细节: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(renderingIntent = f))
            }
            1 -> {
                val f = value as Float
                uiState.value = SmoothnessLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("平滑度: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(illuminant = f))
            }
            2 -> {
                val f = value as Float
                uiState.value = RadiusLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("半径: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(colorPref = f))
            }
            3 -> {
                val f = value as Float
                uiState.value = DetailLevelAlt
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("细节: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(headroomVal = f))
            }
            4 -> {
                val f = value as Float
                uiState.value = MaskLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("蒙版: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(clippedStrength = f))
            }
            5 -> {
                val f = value as Float
                uiState.value = DetailEdgeLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("细节: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(shadowImpact = f))
            }
            else -> {
                val f = value as Float
                uiState.value = ContrastLevel
                loadingCallback.invoke(true)
                FieldFormatter.emitLabel("对比度: ", f.formatIntParam(), messageCallback)
                changeCallback.invoke(stateHolder.copy(strength = f))
            }
        }
        // Always returns Unit, whatever the callbacks return.
        return Unit
    }

}
