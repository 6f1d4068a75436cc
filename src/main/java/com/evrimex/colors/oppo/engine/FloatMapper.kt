/*
 * Maps one float, or a from/to pair, to a float result.
 */
package com.evrimex.colors.oppo.engine

interface FloatMapper {
    fun map(original: Float): Float

    fun mapRange(from: Float, to: Float): Float
}
