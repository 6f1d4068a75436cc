/*
 * Exposes a scrolling list's layout: visible items, viewport size, item count, main-axis padding
 * and spacing, and orientation.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntSize

interface kq2 {
    val visibleItemsInfo: List<*>

    val viewportSize: IntSize

    val totalItemsCount: Int

    val afterContentPadding: Int

    val beforeContentPadding: Int

    val mainAxisItemSpacing: Int

    val orientation: Orientation
}
