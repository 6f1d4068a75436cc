/*
 * Declares queries for the minimum and maximum width and height as whole numbers. The minimum
 * queries take both density and layout direction, while the maximum queries take only density.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface IntrinsicSizeMeasure {

    public fun minWidth(density: Density, layoutDirection: LayoutDirection): Int

    public fun minHeight(density: Density, layoutDirection: LayoutDirection): Int

    public fun maxWidth(density: Density): Int

    public fun maxHeight(density: Density): Int

    public companion object
}
