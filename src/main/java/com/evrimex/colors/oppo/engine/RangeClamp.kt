/*
 * scrollDistance yields 0 when the span from offset to offset + size fits inside [0,
 * containerSize], or when it starts before 0 and ends past containerSize. Otherwise it returns
 * offset or end - containerSize, whichever is smaller in magnitude.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.abs

interface RangeClamp {
    fun scrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val end = size + offset

        val distance = when {
            offset >= 0f && end <= containerSize -> 0f
            offset < 0f && end > containerSize   -> 0f
            else                                 -> {
                val leading = abs(offset)
                val overflow = end - containerSize
                // For example, offset 80, size 50 and container 100 give end 130 and overflow 30;
                // 30 is smaller than 80, so 30 is returned.
                if (leading < abs(overflow)) offset else overflow
            }
        }

        return distance
    }

    companion object
}
