/*
 * Declares a factory contract: given a BrushHolder, a size, a layout direction, a density and a
 * Compose Shadow, an implementation returns a DropShadowRenderer. The file-level suppressions let
 * it reference Compose types that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_INTERFACE")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.shadow.DropShadowRenderer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Density

interface DropShadowFactory {
    fun obtainDropShadowRenderer(
        brush: BrushHolder,
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        shadowLayerProvider: Shadow
    ): DropShadowRenderer

    companion object
}
