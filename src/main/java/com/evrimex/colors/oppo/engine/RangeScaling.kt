/*
 * Stateless linear mapping that does not clamp fractions outside 0..1. For example, max 10, min 2,
 * fraction 0.5 and offset 2 give 8 * 0.5 + 2 = 6.
 */
package com.evrimex.colors.oppo.engine

/**
 * Maps a 0..1 slider fraction back into a value range: the collage sliders call
 * denormalize(range.max, range.min, fraction, range.min), the inverse of the normalisation
 * (value - min) / (max - min) that CollageSliderDragHandler writes beside it. The last argument is
 * the offset added after scaling.
 */
object RangeScaling {
    fun denormalize(max: Float, min: Float, fraction: Float, offset: Float): Float =
        (max - min) * fraction + offset
}
