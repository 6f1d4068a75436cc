/*
 * Slider callback that applies a value to one HSL field chosen by mode: it selects the active
 * component, marks busy, shows a label, then emits an updated copy of params.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.HslParams
import renrevik.ui.image.colors.core.utils.formatIntParam

class HslAdjustmentHandler(
    val setBusy: (Boolean) -> Unit,
    val showLabel: (String) -> Unit,
    val onChange: (HslParams) -> Unit,
    val params: HslParams,
    val channel: ValueSetter<HslComponent>,
    val mode: Byte
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // The argument must be a Float; any other type, or null, makes this cast throw.
        val value = arg as Float

        // Mode 0 is lightness, 1 is hue, and every other value falls to saturation.
        when(mode.toInt()) {
            0 -> {
                channel.setValue(HslComponent.LIGHTNESS)
                setBusy(true)
                showLabel("明亮度: "+value.formatIntParam())
                // Copies always start from the params captured at construction, so earlier calls'
                // changes are not carried over.
                onChange(params.copy(lightness = value))
            }
            1 -> {
                channel.setValue(HslComponent.HUE)
                setBusy(true)
                showLabel("色相: "+value.formatIntParam())
                onChange(params.copy(hue = value))
            }
            else -> {
                channel.setValue(HslComponent.SATURATION)
                setBusy(true)
                showLabel("饱和度: "+value.formatIntParam())
                onChange(params.copy(saturation = value))
            }
        }
    }

}
