/*
 * Single-method functional interface that maps a Long and an Int to a CanvasState.
 */
package com.evrimex.colors.oppo.engine

fun interface TimeProvider {
    fun provide(intervalCodes: Long, topologyVersion: Int): CanvasState
}
