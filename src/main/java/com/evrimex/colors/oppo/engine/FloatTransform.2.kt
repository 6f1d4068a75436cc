package com.evrimex.colors.oppo.engine

/**
 * Maps one float to another; output range depends on each implementation.
 */
interface FloatTransform {
    fun transform(value: Float): Float
}
