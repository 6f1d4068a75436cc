package com.evrimex.colors.oppo.engine

/**
 * A fun interface, so a lambda can implement it.
 *
 * Maps one float to another; output range depends on each implementation.
 */
fun interface FloatTransform {
    fun transform(float: Float): Float
}
