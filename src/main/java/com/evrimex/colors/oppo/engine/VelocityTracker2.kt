/*
 * Declares a tracker that is fed timed positions or PointerInputChange events, can be reset, and
 * computes a velocity, with positions passed as Long values.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange

interface VelocityTracker2 {
    fun addPosition_Uv8p0NA(timeMillis: Long, position: Long)
    fun addPointerInputChange_Uv8p0NA(event: PointerInputChange, initialPositionOffset: Long)
    fun resetTracking()
    fun calculateVelocity_AH228Gc(maximumVelocity: Long): Long
}
