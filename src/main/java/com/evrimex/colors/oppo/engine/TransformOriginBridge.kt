package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.TransformOrigin

/**
 * TransformOrigin's equality and text for Java callers that hold it packed (a long): Java cannot
 * call the value class's name-mangled equals-impl0 and toString-impl. The packed form holds the x
 * fraction's float bits in the high 32 bits and the y fraction's in the low 32 bits.
 */
object TransformOriginBridge {
    /** Two packed origins are equal when their packed values are. */
    @JvmStatic
    fun equalsOrigin(first: Long, second: Long): Boolean = first == second

    /** The origin's own toString. */
    @JvmStatic
    fun describe(packed: Long): String =
        TransformOrigin(
            Float.fromBits((packed ushr 32).toInt()),
            Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        ).toString()
}
