/*
 * Declares a single operation that maps one Double value to another.
 */
package com.evrimex.colors.oppo.engine

interface DoubleTransform {
    fun transform(value: Double): Double
}
