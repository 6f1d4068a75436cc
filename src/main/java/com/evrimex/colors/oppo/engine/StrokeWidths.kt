package com.evrimex.colors.oppo.engine

/**
 * The two outline widths of [StrokeDrawer]'s framing mode (mode 0), in pixels: the dark
 * translucent shadow outline drawn first and the white line outline drawn over it.
 */
class StrokeWidths(
    @JvmField val shadowWidth: Float,
    @JvmField val lineWidth: Float,
)
