/*
 * Declares a conversion of a float start and end into one long.
 */
package com.evrimex.colors.oppo.engine

interface RangeEncoder {
    fun encode(start: Float, end: Float): Long
}
