/*
 * Builds a ConvolutionTarget from an available-size rectangle and pixel bounds.
 */
package com.evrimex.colors.oppo.engine

sealed interface TargetFactory {
    fun target(
        availableSize: FloatRect2,
        boundsPx: FloatRect2,
    ): ConvolutionTarget
}
