/*
 * Single-method fun interface, so a lambda can receive the placed flag.
 */
package com.evrimex.colors.oppo.engine

fun interface PlacementMotionListener {
    fun updatePlacedUnderMotionFrameOfReference(placed: Boolean)
}
