/*
 * Static, Java-callable readers of a packed selection's ordered ends.
 */
package com.evrimex.colors.oppo.engine

/**
 * The ends of a packed TextRange (start in the high 32 bits, end in the low 32): selectionMin is
 * the smaller, selectionMax the larger (TextRange.min and max).
 */
object PackedRanges {
    /**
     * Example: start 7 and end 3 packed together give selectionMin 3 and selectionMax 7.
     */
    @JvmStatic
    fun selectionMin(packed: Long): Int = Math.min((packed shr 32).toInt(), packed.toInt())

    @JvmStatic
    fun selectionMax(packed: Long): Int = Math.max((packed shr 32).toInt(), packed.toInt())
}
