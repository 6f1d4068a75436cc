package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

/**
 * Converts a packed value to pixels using the given [Density].
 */
interface PackedPxConverter {
    /**
     * The same value can give different pixel results under different densities.
     */
    fun toPx(value: Long, density: Density): Float
}
