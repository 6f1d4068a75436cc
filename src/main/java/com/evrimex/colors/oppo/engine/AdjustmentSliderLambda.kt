/*
 * Handles one slider change for a color adjustment picked by mode: 0 is temperature, 1 tint, 2
 * vibrance, and any other value saturation. Each call records the adjustment type on
 * contractPlugin and invokes task with true. It then emits a labelled integer form of the value
 * through ParamLabelFormatter on coroutineScope, and finally hands ackCleaner a copy of lightPopup
 * with that one field changed.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.utils.formatIntParam

class AdjustmentSliderLambda(
    @JvmField val task: UnaryFunction<Any?, Any?>,
    @JvmField val coroutineScope: UnaryFunction<Any?, Any?>,
    @JvmField val ackCleaner: UnaryFunction<Any?, Any?>,
    @JvmField val lightPopup: ColorUiState,
    @JvmField val contractPlugin: ValueSetter,
    @JvmField val mode: Byte
) : UnaryFunction<Any?, Any?> {

    override fun invoke(it: Any?): Any {
        // The argument must be a Float; null or any other type makes this cast throw before any
        // side effect runs.
        val reason = it as Float
        return when (mode.toInt()) {
            0 -> {
                contractPlugin.setValue(AdjustmentType.TEMPERATURE)
                task.invoke(true)
                ParamLabelFormatter.emit("色温: ", formatIntParam(reason), coroutineScope)
                // lightPopup is fixed at construction, so every call copies the same base state; a
                // value set by an earlier call on this instance is not kept.
                ackCleaner.invoke(lightPopup.copy(temperature = reason))
                Unit
            }
            1 -> {
                contractPlugin.setValue(AdjustmentType.TINT)
                task.invoke(true)
                ParamLabelFormatter.emit("色调: ", formatIntParam(reason), coroutineScope)
                ackCleaner.invoke(lightPopup.copy(tint = reason))
                Unit
            }
            2 -> {
                contractPlugin.setValue(AdjustmentType.VIBRANCE)
                task.invoke(true)
                ParamLabelFormatter.emit("自然饱和度: ", formatIntParam(reason), coroutineScope)
                ackCleaner.invoke(lightPopup.copy(vibrance = reason))
                Unit
            }

            else -> {
                // Any mode other than 0, 1 or 2 lands here, e.g. mode 7 still edits saturation.
                contractPlugin.setValue(AdjustmentType.SATURATION)
                task.invoke(true)
                ParamLabelFormatter.emit("饱和度: ", formatIntParam(reason), coroutineScope)
                ackCleaner.invoke(lightPopup.copy(saturation = reason))
                Unit
            }
        }
    }
}
