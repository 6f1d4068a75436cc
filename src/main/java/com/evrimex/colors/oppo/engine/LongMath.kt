/*
 * Converts an Int to a Long with its sign kept: -3 becomes -3L.
 */
package com.evrimex.colors.oppo.engine

/**
 * Widening of an int product to long (the int is converted as is, sign kept).
 */
object LongMath {
    @JvmStatic
    fun widen(value: Int): Long = value.toLong()
}
