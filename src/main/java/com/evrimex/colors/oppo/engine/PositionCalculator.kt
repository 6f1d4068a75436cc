/*
 * Callable as a lambda, this interface returns a popup position as a Long from anchor bounds,
 * sizes and layout direction.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

fun interface PositionCalculator {
    fun calculatePosition_llwVHH4(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long
}
