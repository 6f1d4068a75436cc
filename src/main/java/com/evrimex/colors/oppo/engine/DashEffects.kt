/*
 * Three names for one call. Intervals alternate on and off lengths, so [10f, 5f] draws 10 pixels,
 * skips 5, and repeats; phase shifts where along the path that pattern starts.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.PathEffect

/** PathEffect.dashPathEffect(intervals, phase) under the names the drawing code writes. */
object DashEffects {
    @JvmStatic
    fun create(intervals: FloatArray, phase: Float): PathEffect = PathEffect.dashPathEffect(intervals, phase)

    @JvmStatic
    fun dashEffect(intervals: FloatArray, phase: Float): PathEffect = PathEffect.dashPathEffect(intervals, phase)

    @JvmStatic
    fun dashed(intervals: FloatArray, phase: Float): PathEffect = PathEffect.dashPathEffect(intervals, phase)
}
