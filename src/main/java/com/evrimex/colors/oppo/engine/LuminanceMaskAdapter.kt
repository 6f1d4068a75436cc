/*
 * Turns one edited value into a copy of a Luminance mask and passes that copy to a callback. The
 * mode chosen at construction decides which field the value replaces.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType

/**
 * Forwards an edited copy of [luminance] to [onChange]; [mode] selects the edited value:
 * 0 the range, 1 the offset, anything else the invert flag.
 */
class LuminanceMaskAdapter(
    @JvmField val onChange: UnaryFunction<Any?, Any?>,
    @JvmField val luminance: ColorProcessType.Mask.Luminance,
    @JvmField val mode: Byte,
) : UnaryFunction<Any?, Any?> {
    /**
     * Always returns the Unit value and drops the callback's own result. A p1 of the wrong type
     * for the mode fails its cast.
     */
    override fun invoke(p1: Any?): Any {
        val unit = UnitValue.INSTANCE
        when (mode.toInt()) {
            0 -> {
                // Mode 0 expects a LuminanceNormalization that is also a NormalizationRange. It
                // copies both start and end from the range and keeps offset and invert as they
                // were.
                val normalization = p1 as LuminanceNormalization
                val range = normalization as NormalizationRange
                val start = range.start
                val end = range.end
                onChange.invoke(
                    luminance.copy(
                        start = start,
                        end = end,
                    ),
                )
            }

            1 -> onChange.invoke(
                luminance.copy(
                    offset = p1 as Float,
                ),
            )

            else -> onChange.invoke(
                luminance.copy(
                    invert = p1 as Boolean,
                ),
            )
        }
        return unit
    }
}
