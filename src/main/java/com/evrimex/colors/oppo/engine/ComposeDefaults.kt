/*
 * Lets Java build a spring animation spec and a shadow modifier from plain floats and packed
 * colour longs. It converts them to the Dp and Color value types the library functions take.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Two library calls in their decompiled (default-mask) forms:
 * spring(dampingRatio, stiffness, visibilityThreshold) with the $default mask (2: stiffness, 4: threshold
 * left at their defaults), and Modifier.shadow(elevation, shape, ambientColor, spotColor) as the callers
 * write it (elevation, shadow colour, shape), whose value-class parameters Java cannot pass.
 */
object ComposeDefaults {
    /**
     * A set bit restores that parameter's library default. Mask 6 gives spring(dampingRatio,
     * StiffnessMedium, null) whatever stiffness and threshold were passed, and mask 0 uses both
     * arguments as given.
     */
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        androidx.compose.animation.core.spring(
            dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /**
     * One colour feeds both ambientColor and spotColor, and elevation is read as dp.
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, color: Long, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = Color(color.toULong()), spotColor = Color(color.toULong()))
}
