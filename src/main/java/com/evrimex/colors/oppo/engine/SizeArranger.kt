package com.evrimex.colors.oppo.engine

/**
 * A fun interface, so an (Int, AxisDirection) -> Int lambda implements it.
 */
fun interface SizeArranger
{
 fun resolve(size: Int, layoutDirection: AxisDirection): Int
}
