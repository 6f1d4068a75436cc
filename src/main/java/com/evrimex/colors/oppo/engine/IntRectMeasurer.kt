package com.evrimex.colors.oppo.engine

/**
 * A fun interface so a lambda can supply the measurement.
 */
fun interface IntRectMeasurer {
    fun measure(rect: RectBounds, constraints: Long, layoutType: Int): Int
}
