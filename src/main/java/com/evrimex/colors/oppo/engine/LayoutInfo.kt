/*
 * Exposes a node's layout coordinates, direction, integer size, and attached, placed and virtual
 * flags as read-only properties.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.LayoutCoordinates

interface LayoutInfo {
    val coordinates: LayoutCoordinates

    val isAttached: Boolean

    val layoutDirection: LayoutDirection

    val width: Int

    val height: Int

    val isPlaced: Boolean

    val isVirtual: Boolean
}
