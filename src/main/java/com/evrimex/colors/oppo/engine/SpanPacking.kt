/*
 * A static packing helper for Java callers.
 */
package com.evrimex.colors.oppo.engine

/**
 * Packs a text range as Compose's TextRange does: [start] in the high 32 bits, [end] in the low 32.
 */
object SpanPacking {
    /**
     * Example: pack(2, 5) is 0x0000000200000005. The mask keeps a negative end from overwriting
     * start.
     */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
