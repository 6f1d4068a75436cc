package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.LayoutDirection

/**
 * A fun interface, so an (Int, LayoutDirection) -> Int lambda implements it.
 */
fun interface SizeArranger
{
 fun resolve(size: Int, layoutDirection: LayoutDirection): Int
}
