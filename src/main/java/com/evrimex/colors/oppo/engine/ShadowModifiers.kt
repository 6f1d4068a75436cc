/*
 * Lets Java apply Compose's shadow modifier with the elevation as a raw Float in dp and the
 * colours as packed Long bits. It picks the default shadow colour for each colour whose mask bit
 * is set.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in the decompiled default-mask form
 * the callers write: (modifier, elevation, shape, ambientColor, spotColor, mask). The clip argument is
 * not passed (every call leaves it at its default, elevation > 0); mask 8 leaves the ambient colour and
 * mask 16 the spot colour at DefaultShadowColor. Java cannot pass the Dp and Color value classes itself.
 */
object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            shape,
            elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
