package com.evrimex.colors.oppo.engine

/**
 * Colour blend modes on channel values in 0..1.
 */
object Blend {
    /** Screen blend: 1 - (1 - base) * (1 - blend). */
    @JvmStatic
    fun blendScreen(base: Float, blend: Float): Float = 1f - (1f - base) * (1f - blend)
}
