/*
 * Converts plain float dp values to Dp and applies Compose's padding, offset and aspect-ratio
 * modifiers, or builds PaddingValues. Masked overloads first pass each argument through pick. pick
 * swaps a masked value for zero before the Dp conversion, so a masked side acts as if the caller
 * had left it out.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's padding, offset and PaddingValues functions for the Java callers. They take Dp values,
 * so their compiled names carry a value-class suffix (`padding-qDBjuR0`) that Java cannot write; the
 * decompiled calls reach them through here with dp values as plain floats. The forms with a `mask`
 * are the library's `$default` ones: a set bit marks an argument left at its default (0.dp), in
 * parameter order.
 */
object LayoutPaddings {
    /**
     * Tests bit number bit, not the mask value bit: with mask 6, bit 0 keeps the value and bits 1
     * and 2 give 0f.
     */
    private fun pick(mask: Int, bit: Int, value: Float): Float = if (mask and (1 shl bit) != 0) 0f else value

    /**
     * Compose's padding throws IllegalArgumentException for negative values, so every side here
     * must be zero or more.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Bit 0 masks horizontal and bit 1 masks vertical. Mask 1 with 8 and 4 gives 0dp at the sides
     * and 4dp above and below.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(pick(mask, 0, horizontal).dp, pick(mask, 1, vertical).dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Bits follow parameter order: mask 5 with 8, 4, 6, 2 zeroes start and end and keeps top 4 and
     * bottom 2.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            pick(mask, 0, start).dp, pick(mask, 1, top).dp, pick(mask, 2, end).dp, pick(mask, 3, bottom).dp
        )

    /** PaddingValues(start, top, end, bottom) with the `$default` mask. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            pick(mask, 0, start).dp, pick(mask, 1, top).dp, pick(mask, 2, end).dp, pick(mask, 3, bottom).dp
        )

    /**
     * PaddingValues(horizontal, vertical) as the minified code writes it: the `$default` mask first,
     * then the one value, which goes to the side the mask leaves set (mask 2: horizontal only,
     * mask 1: vertical only, mask 3: none).
     */
    @JvmStatic
    fun paddingValues(mask: Int, value: Float): PaddingValues =
        PaddingValues(pick(mask, 0, value).dp, pick(mask, 1, value).dp)

    /**
     * offset moves placement without changing the measured size, and unlike padding it accepts
     * negative values.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /**
     * Masked axes become 0dp, so mask 3 leaves the content where it is, whatever x and y hold.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(pick(mask, 0, x).dp, pick(mask, 1, y).dp)

    /** aspectRatio with the ratio first, as the minified code passes it. */
    @JvmStatic
    fun aspectRatio(ratio: Float, modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** The constraints of a BoxWithConstraints scope, packed as the Constraints value class holds them
     * (its `value` is internal to compose-ui, hence the suppression). */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun constraints(scope: BoxWithConstraintsScope): Long = scope.constraints.value
}
