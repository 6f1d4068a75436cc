package com.evrimex.colors.oppo.engine

import androidx.compose.ui.util.packFloats

/**
 * DpSize(width, height) as Java holds it: the packed value of the two dp values (width in the high
 * 32 bits, height in the low), under the three names the callers write.
 */
object DpSizes {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packFloats(width, height)

    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = packFloats(width, height)

    @JvmStatic
    fun of(width: Float, height: Float): Long = packFloats(width, height)
}
