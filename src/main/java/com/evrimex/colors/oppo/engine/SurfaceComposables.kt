package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
 * content) with its parameters in their order, under JVM names Java can call (Surface's own is
 * mangled; the call itself is Surfaces.surface): the decompiled Java calls it as SurfaceComposables.surface or .Surface(modifier, shape,
 * color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
 * defaults), colours as packed longs and elevations as floats.
 */
object SurfaceComposables {
    @Composable
    @JvmStatic
    @JvmName("surface")
    fun surface(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = Dp(0f),
        shadowElevation: Dp = Dp(0f),
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
    }

    @Composable
    @JvmStatic
    @JvmName("Surface")
    fun surfaceAlias(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = Dp(0f),
        shadowElevation: Dp = Dp(0f),
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
    }
}
