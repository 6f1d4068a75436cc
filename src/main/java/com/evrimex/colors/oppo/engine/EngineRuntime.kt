/*
 * Lerps packed float pairs, such as two Offsets, in a single static call from Java.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.util.lerp

/**
 * Interpolation of two floats packed in one long (an Offset's or a Size's packed value): each half
 * is lerped on its own and the two are packed again, high half first.
 */
object EngineRuntime {
    @JvmStatic
    fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
        val high = lerp(Float.fromBits((start ushr 32).toInt()), Float.fromBits((stop ushr 32).toInt()), fraction)
        val low = lerp(Float.fromBits(start.toInt()), Float.fromBits(stop.toInt()), fraction)
        // The low half is masked with 0xffffffffL because toLong sign-extends, and a negative low
        // float would otherwise set every high bit and corrupt the first value.
        return (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xffffffffL)
    }
}
