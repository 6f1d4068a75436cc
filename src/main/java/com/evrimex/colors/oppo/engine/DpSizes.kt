/*
 * Builds the Long that Java callers hold for a DpSize by packing the two float values with
 * Compose's packFloats.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.util.packFloats

/**
 * DpSize(width, height) as Java holds it: the packed value of the two dp values (width in the high
 * 32 bits, height in the low). The callers that wrote it as dpSize or of call pack.
 */
object DpSizes {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packFloats(width, height)
}
