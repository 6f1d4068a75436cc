package com.evrimex.colors.oppo.engine

import kotlin.math.roundToInt

/**
 * Float helpers: linear interpolation (Compose's lerp) and rounding to the nearest int.
 */
object MathHelpers {
    /** start + (stop - start) * fraction. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        androidx.compose.ui.util.lerp(start, stop, fraction)

    /** Rounds [value] to the nearest int (Float.roundToInt). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
