package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color

/**
 * Color.copy(alpha = …) on a packed colour (the value-class member is mangled, so Java reaches it here):
 * the alpha comes first, then the packed colour; the result is the packed colour.
 */
object ColorOps {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun anamorphicBinder(alpha: Float, color: Long): Long = withAlpha(alpha, color)
}
