/*
 * Stateless static helper that throws IllegalArgumentException when min exceeds max, for example
 * coerceIn(5, 10, 0).
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's Int.coerceIn(min, max), as the mask and cursor code calls it (value first). */
object Ranges {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
