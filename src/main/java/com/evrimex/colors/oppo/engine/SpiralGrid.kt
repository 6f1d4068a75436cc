package com.evrimex.colors.oppo.engine

/** A spiral overlay. */
object SpiralGrid : GridMode
