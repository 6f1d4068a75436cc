/*
 * Functional interface taking one Float, so a lambda can implement it.
 */
package com.evrimex.colors.oppo.engine

fun interface FloatCallback {
    fun onValue(value: Float)
}
