/*
 * Handles a slider change for one of three effects, chosen by mode. For that effect it records the
 * effect type, marks the slider active, sends a labelled formatted value, and emits a copy of the
 * state with that effect's field set.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

class EffectsSliderListener(
    val activeCallback: UnaryFunction<Any?, Any?>,
    val labelCallback: UnaryFunction<Any?, Any?>,
    val valueCallback: UnaryFunction<Any?, Any?>,
    val state: EffectsUiState,
    val valueSetter: ValueSetter<EffectType>,
    val mode: Byte
) : UnaryFunction<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        // The receiver must be a Float, or the cast throws ClassCastException.
        val value = receiver as Float

        // Mode 0 edits texture and 1 edits clarity; every other mode edits dehaze.
        when (mode.toInt()) {
            0 -> {
                valueSetter.setValue(EffectType.TEXTURE)
                activeCallback.invoke(true)
                FieldFormatter.formatField(
                    "纹理: ",
                    value.formatIntParam(),
                    labelCallback
                )

                // Only texture changes; every other field comes from the state held by this
                // listener, not from any later state.
                val newState = state.copy(texture = value)
                valueCallback.invoke(newState)
            }

            1 -> {
                valueSetter.setValue(EffectType.CLARITY)
                activeCallback.invoke(true)
                FieldFormatter.formatField(
                    "清晰度: ",
                    value.formatIntParam(),
                    labelCallback
                )

                val newState = state.copy(clarity = value)
                valueCallback.invoke(newState)
            }

            else -> {
                valueSetter.setValue(EffectType.DEHAZE)
                activeCallback.invoke(true)
                FieldFormatter.formatField(
                    "去朦胧: ",
                    value.formatIntParam(),
                    labelCallback
                )

                val newState = state.copy(dehaze = value)
                valueCallback.invoke(newState)
            }
        }

        // Returns UnitValue.INSTANCE in every mode; the callbacks' results are ignored.
        return UnitValue.INSTANCE
    }
}
