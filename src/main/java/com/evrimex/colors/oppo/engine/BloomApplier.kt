/*
 * Animates an AnamorphicFilter from zero prescale to the given amount, passing an UpdateCallback
 * built from the holder, filter and 26.
 */
package com.evrimex.colors.oppo.engine

suspend fun AnamorphicFilter.applyBloom(amount: Float, unit: ConvolutionUnit, holder: FloatHolder) {
    val callback = UpdateCallback(holder, this, 26)
    Pipeline.animateValue(
        prescale = 0f,
        intensity = amount,
        unit = unit,
        callback = callback
    )
}
