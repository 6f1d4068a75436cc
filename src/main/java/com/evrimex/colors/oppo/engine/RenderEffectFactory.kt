/*
 * Contract for building an optional RenderEffect from a size, density and integer kind.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.unit.Density

interface RenderEffectFactory {
    fun createRenderEffect(size: Size, density: Density, kind: Int): RenderEffect?

    companion object
}
