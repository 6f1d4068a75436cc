/*
 * Handles a Float slider value for one of three attenuation settings, chosen by variant. Each
 * branch sets the factor to true, switches mode to the matching FilterMode, invokes the ledger
 * updater with true, and passes a label with the formatted value to emitLabel. It then pushes a
 * copy of the detail UI state to configState with only that setting's field changed.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

class AttenuationUpdater(
    val ledgerUpdater: UnaryFunction<Any?, Any?>,
    val labelCallback: UnaryFunction<Any?, Any?>,
    val configState: UnaryFunction<Any?, Any?>,
    val vpnInputState: DetailUiState,
    val factor: ValueSetter,
    val mode: ValueSetter,
    val variant: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // Variant 0 selects impurity reduction, 1 selects count, and any other value selects
        // denoise; p1 must be a Float or the cast throws.
        when (variant.toInt()) {
            0 -> {val value = p1 as Float
                factor.setValue(true)
                mode.setValue(FilterMode.Reduce)
                ledgerUpdater.invoke(true)
                emitLabel("减少杂色: ", formatIntParam(value), labelCallback)
                configState.invoke(vpnInputState.copy(impurityAttenuation = value))
            }

            1 -> {val value = p1 as Float
                factor.setValue(true)
                mode.setValue(FilterMode.Count)
                ledgerUpdater.invoke(true)
                emitLabel("数量: ", formatIntParam(value), labelCallback)
                configState.invoke(vpnInputState.copy(countAttenuation = value))
            }

            else -> {val value = p1 as Float
                factor.setValue(true)
                mode.setValue(FilterMode.Denoise)
                ledgerUpdater.invoke(true)
                emitLabel("降噪: ", formatIntParam(value), labelCallback)
                configState.invoke(vpnInputState.copy(denoiseAttenuation = value))
            }
        }
        return Unit
    }
}
