/*
 * Maps an Int under a Density to an index; grid returns 0 unless overridden.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

interface DensityIndexProvider {
    fun index(density: Density, value: Int): Int

    fun holder(): Boolean

    fun grid(density: Density, value: Int): Int = 0
}
