/*
 * Unpacks a long into an IntOffset for Java callers.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.IntOffset

/**
 * A boxed `IntOffset` for Java callers, such as the offset lambdas of `Modifier.offset { }` that
 * return the offset as an object. The packed value holds x in the high 32 bits and y in the low 32
 * bits.
 */
object IntOffsetBox {
    /**
     * 0x0000000300000005 gives IntOffset(3, 5); the low half is read as signed, so
     * 0x00000001FFFFFFFF gives (1, -1).
     */
    @JvmStatic
    @JvmName("box")
    fun box(packed: Long): IntOffset? = IntOffset((packed shr 32).toInt(), packed.toInt())
}
