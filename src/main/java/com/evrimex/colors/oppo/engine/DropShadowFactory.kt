package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.shadow.DropShadowRenderer
import androidx.compose.ui.unit.Density

interface DropShadowFactory {
    fun obtainDropShadowRenderer(
        brush: BrushHolder,
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        shadowLayerProvider: ShadowLayerProvider
    ): DropShadowRenderer

    /**
     * The empty companion lets extension members be declared on DropShadowFactory.Companion.
     */
    companion object
}
