/*
 * Five static names for the same RectangleShape object, so all five are identical. The shape has
 * no rounded corners and fills the whole bounds, so a background drawn with it covers the full
 * layout box.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose's RectangleShape under the field names its readers use: every read is the shape argument
 * of background(modifier, color, shape) that the source left at its default.
 */
object DefaultShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val shape: Shape = RectangleShape

    @JvmField
    val DEFAULT: Shape = RectangleShape

    @JvmField
    val BACKGROUND: Shape = RectangleShape
}
