/*
 * Functional interface, so a lambda can supply the Int from measure.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Rect

fun interface IntRectMeasurer {
    fun measure(rect: Rect, constraints: Long, layoutType: Int): Int
}
