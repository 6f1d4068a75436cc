/*
 * Declares a status marker that implementers expose and can reset.
 */
package com.evrimex.colors.oppo.engine

internal interface ResettableStatus {
    val status: ColorMarker

    fun reset()
}
