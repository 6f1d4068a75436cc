package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

/**
 * The width of a placeable that may be absent: 0 when there is none (LayoutPlacer sums the slots
 * it places, some of them optional).
 */
fun widthOrZero(placeable: Placeable?): Int = placeable?.width ?: 0

/** The height of a placeable that may be absent: 0 when there is none. */
fun heightOrZero(placeable: Placeable?): Int = placeable?.height ?: 0
