/*
 * Applies Compose's size modifiers from plain float dp values, from a packed DpSize long, or from
 * Dp values. Float overloads convert with .dp. The packed overload reads the width from the high
 * 32 bits and the height from the low 32 bits as float bit patterns, so 0x3F80000040000000 gives
 * 1dp by 2dp. The min/max overloads turn a masked bound into Dp.Unspecified, which leaves that
 * side unconstrained instead of forcing it to zero.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Compose's size modifiers for the Java callers. Their compiled names carry a value-class suffix
 * (`width-3ABfNKs`) that Java cannot write, so the decompiled calls reach them through here, with
 * dp values as plain floats. The fill ones are here for the Kotlin callers that name the minified
 * class the same way.
 */
object LayoutSizes {
    /**
     * fraction scales the largest width the constraints allow: 0.5 takes half of it and 1 takes
     * all of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /**
     * Applies the one fraction to both the width and the height.
     */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /**
     * This is a preferred width, so the incoming constraints can still clamp it, unlike
     * requiredWidth.
     */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * The one value sets both sides, so 24f gives a 24dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** [packedDpSize] holds a DpSize: the width's float bits high, the height's low. */
    @JvmStatic
    fun size(modifier: Modifier, packedDpSize: Long): Modifier = modifier.size(
        DpSize(
            Float.fromBits((packedDpSize shr 32).toInt()).dp,
            Float.fromBits((packedDpSize and 0xFFFFFFFFL).toInt()).dp
        )
    )

    /* The Kotlin callers pass Dp values. */
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /**
     * Width and height are applied separately, and each stays subject to the incoming constraints.
     */
    fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

    /** The `$default` form: bit 0 of [mask] leaves [min] unspecified, bit 1 leaves [max]. */
    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp
    )

    /** The `$default` form: bit 0 of [mask] leaves [min] unspecified, bit 1 leaves [max]. */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp,
        if (mask and 2 != 0) Dp.Unspecified else max.dp
    )
}
