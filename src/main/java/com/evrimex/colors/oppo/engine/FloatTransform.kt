package com.evrimex.colors.oppo.engine

/**
 * A fun interface, so a lambda can implement it.
 */
fun interface FloatTransform {
    fun transform(float: Float): Float
}
