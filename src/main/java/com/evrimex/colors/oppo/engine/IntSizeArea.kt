package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntSize

/**
 * The pixel count of a size (width times height), as a Long so large canvases do not overflow.
 * LayerPosition compares two canvas sizes by it.
 */
fun IntSize.area(): Long = width.toLong() * height.toLong()
