/*
 * Handles a new slider value for one film effect, chosen by mode. Each call marks the effect as
 * selected and sets busy to true. It then shows the value, formatted as an integer, next to that
 * effect's label. Finally it passes onState a copy of state with only that effect's field
 * replaced.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

class FilmOpticsCallbacks(
    private val setBusy: UnaryFunction<Any?, Any?>,
    private val label: UnaryFunction<Any?, Any?>,
    private val onState: UnaryFunction<Any?, Any?>,
    private val state: FilmOpticsUiState,
    private val selected: ValueSetter,
    private val mode: Byte
) : UnaryFunction<Any?, Any?>  {
    override fun invoke(p1: Any?): Any? {
         // p1 must be a Float, or this cast throws ClassCastException.
         p1 as Float
        // Mode 0 is colour shift and 1 is light leaks. Every other value, such as 2 or -1, falls
        // to chromatic aberration.
        when (mode.toInt()) {
            0 -> {
                selected.value = FilmValue.COLOR_SHIFT
                setBusy.invoke(true)
                ParamLabelFormatter.showLabel("色偏: ", formatIntParam(p1),label)
                // The copy is always taken from the state given at construction. Two calls on the
                // same instance therefore do not build on each other's changes.
                onState.invoke(state.copy(colorShift = p1))
            }
            1 -> {
                selected.value = FilmValue.LIGHT_LEAKS
                setBusy.invoke(true)
                ParamLabelFormatter.showLabel("漏光: ", formatIntParam(p1),label)
                onState.invoke(state.copy(lightLeaks = p1))
            }
            else -> {
                selected.value = FilmValue.CHROMATIC_ABERRATION
                setBusy.invoke(true)
                ParamLabelFormatter.showLabel("色散: ", formatIntParam(p1),label)
                onState.invoke(state.copy(chromaticAberration = p1))
            }
        }
        // Returns Unit so the result still fits the Any? signature.
        return Unit
    }
}
