/*
 * Float.fromBits reinterprets the raw bits, so nothing is rounded. toInt keeps only the low 32
 * bits.
 */
package com.evrimex.colors.oppo.engine

/**
 * The coordinates of a packed Offset: x from the high 32 bits, y from the low 32 (Offset.x, .y).
 */
object OffsetPacking {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
