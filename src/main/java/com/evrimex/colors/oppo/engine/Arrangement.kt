/*
 * Places children along a total size by writing one position per entry of sizes into outPositions;
 * spacing defaults to zero.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Arrangement
{
 fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
 fun spacing(): Float
 {
  return 0F
 }
}
