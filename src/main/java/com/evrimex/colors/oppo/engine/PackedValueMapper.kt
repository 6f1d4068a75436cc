/*
 * Declares how a float value is interpolated, defaulted, mixed, packed into a Long and scaled.
 */
package com.evrimex.colors.oppo.engine

interface PackedValueMapper {

    fun interpolate(start: Float, end: Float, at: Long): Float

    fun defaultValue(): Float

    fun mix(low: Float, high: Float): Float

    fun pack(value: Float): Long

    fun scale(value: Float, factor: Long): Float
}
