package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color

/**
 * The engine's other name for [ColorValue]'s colour statics (Compose's `Color` members, which Java
 * cannot call by their compiled names). Each member does what the [ColorValue] one does.
 */
class ColorValues private constructor() {
    companion object {
        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun alpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun createColor(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        @JvmStatic
        fun red(color: Long): Float = ColorValue.red(color)

        @JvmStatic
        fun green(color: Long): Float = ColorValue.green(color)

        @JvmStatic
        fun blue(color: Long): Float = ColorValue.blue(color)

        /** `Color.Unspecified`, packed. */
        @JvmStatic
        fun unspecified(): Long = Color.Unspecified.value.toLong()
    }
}
