/*
 * Both functions clamp identically; coerceIn throws IllegalArgumentException when min exceeds max,
 * as in clamp(5f, 3f, 1f).
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's Float.coerceIn(min, max) under the names its callers use (clamp, coerceIn). */
object FloatRanges {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
