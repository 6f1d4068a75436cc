/*
 * Exposes a per-iteration time limit in milliseconds and a layout request.
 */
package com.evrimex.colors.oppo.engine

interface LayoutCell {
    val maxDurationPerIterationMillis: Long

    fun requestLayout()
}
