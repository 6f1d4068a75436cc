/*
 * Holds a companion whose static initializer builds two twelve-element integer lists and copies
 * the second into a shifted array. It also holds trackAngle, a suspend-style entry point.
 * trackAngle reads a resume label from its continuation to choose a step, and unpacks an origin
 * point from a Long before computing the angle to (x, y).
 */
package com.evrimex.colors.oppo.engine

import java.util.Arrays
import kotlin.coroutines.Continuation

abstract class ContinuationHelper {
    companion object {
        @JvmField
        val initialValue = 0

        // Builds the step lists; the results are not kept
        init {
            IntListFactory.of(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)
            val hours = IntListFactory.of(12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)
            val size = hours.size
            var shifted = if (size == 0) EmptyArrays.ints else IntArray(size)
            val values = hours.content
            var index = 0
            var count = 0
            while (index < size) {
                // Maps each hour into 12..23: 12 gives 12 % 12 + 12 = 12, 1 gives 13, and 11 gives
                // 23.
                val value = values[index] % 12 + 12
                val next = count + 1
                if (shifted.size < next) {
                    shifted = Arrays.copyOf(shifted, Math.max(next, shifted.size * 3 / 2))
                }
                shifted[count] = value
                index++
                count = next
            }
        }

        @JvmStatic
        fun trackAngle(x: Float, y: Float, origin: Long, target: Continuation<Any?>) {
            val continuation: AngleContinuation
            // A continuation of this type with its sign bit set is a resume, so the bit is cleared
            // and the same object is reused; any other target gets a fresh wrapper.
            if (target is AngleContinuation && (target.label and Int.MIN_VALUE) != 0) {
                target.label -= Int.MIN_VALUE
                continuation = target
            } else {
                continuation = AngleContinuation(target)
            }
            val result = continuation.result
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // The high 32 bits of origin hold x and the low 32 bits hold y, so origin (10
                    // shl 32) or 20 gives offsets x - 10 and y - 20.
                    Math.atan2(
                        (y - (origin and 0xffffffffL).toInt()).toDouble(),
                        (x - (origin shr 32).toInt()).toDouble()
                    )
                    throw NullPointerException()
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    throw NullPointerException()
                }
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    return
                }
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
