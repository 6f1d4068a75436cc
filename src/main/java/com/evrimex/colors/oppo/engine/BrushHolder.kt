package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

/**
 * Fun interface, so a lambda can supply the outline directly.
 */
fun interface BrushHolder {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDir, density: Density): OuterValue
}
