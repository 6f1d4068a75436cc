/*
 * Both methods round ties toward positive infinity, so 2.5f gives 3 and -2.5f gives -2; NaN throws
 * IllegalArgumentException.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.roundToInt

/** Kotlin's Float.roundToInt(), as the drawing code calls it on offsets and sizes. */
object Rounding {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
