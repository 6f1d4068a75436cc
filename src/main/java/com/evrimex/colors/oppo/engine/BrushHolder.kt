/*
 * Declares a single-method functional interface that builds a Compose Outline from a packed size,
 * a layout direction and a density.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun interface BrushHolder {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}
