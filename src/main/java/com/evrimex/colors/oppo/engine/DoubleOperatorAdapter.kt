/*
 * Lets a Kotlin function be passed where a DoubleUnaryOperator is required: each applyAsDouble
 * call goes straight to the wrapped function, with no clamping or caching.
 */
package com.evrimex.colors.oppo.engine

import java.util.function.DoubleUnaryOperator

/**
 * A Kotlin (Double) -> Double function (a Compose Rgb space's OETF or EOTF) as the
 * DoubleUnaryOperator the platform's ColorSpace.Rgb takes. [kind] tells which of the two it wraps
 * (0 the OETF, 1 the EOTF); both apply the function as it is.
 */
class DoubleOperatorAdapter(private val function: (Double) -> Double, private val kind: Byte) : DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function(operand)
}
