/*
 * Adapts a one-value callback into an update of a colour range mask: the incoming value replaces
 * one field of a copy of range, and that copy is passed to onRangeChange.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.state.ColorProcessType

class ColorRangeCallback(
    @JvmField val onRangeChange: UnaryFunction<Any?, Any?>,
    @JvmField val range: ColorProcessType.Mask.ColorRange,
    @JvmField val variant: Byte,
) : UnaryFunction<Any?, Any?> {
    /**
     * Variant 0 expects a Float fuzziness, others a Boolean inverted flag; any other type throws
     * ClassCastException.
     */
    override fun invoke(target: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // range itself is never modified, so each call starts from the original range
                // rather than the last one sent.
                onRangeChange.invoke(range.copy(fuzziness = target as Float))
                return Unit
            }
            else -> {
                onRangeChange.invoke(range.copy(invert = target as Boolean))
                return Unit
            }
        }
    }
}
