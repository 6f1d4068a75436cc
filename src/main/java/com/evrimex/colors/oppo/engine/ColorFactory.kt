/*
 * Builds Compose colours from plain numbers and hands them back as packed longs, so Java can store
 * and pass colours without the Color type. Each builder makes a Color, then reinterprets its 64
 * unsigned bits as a signed long. solidColor reverses that by reading the long back as unsigned
 * bits, so a value from hsl, hsv or fromRgba yields the same Color.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Colour constructors for the Java callers, whose Kotlin forms are mangled or value-class based:
 * SolidColor(color) from a packed colour (the trailing null is the decompiled constructor marker),
 * Color.hsl / Color.hsv on their companion with the $default mask (8: alpha, 16: colour space left at
 * their defaults), Color(red, green, blue, alpha) from 0..255 ints, and Color.copy(alpha) for Kotlin.
 */
object ColorFactory {
    @JvmStatic
    fun solidColor(color: Long, marker: Any?): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic
    fun solid(color: Long, marker: Any?): SolidColor = solidColor(color, marker)

    /**
     * Bit 8 of mask replaces the alpha argument with 1f. For example, mask 8 with alpha 0.5 gives
     * an opaque colour, while mask 0 keeps 0.5. hsv below follows the same rule.
     */
    @JvmStatic
    fun hsl(companion: Any?, hue: Float, saturation: Float, lightness: Float, alpha: Float, mask: Int): Long =
        Color.hsl(hue, saturation, lightness, if (mask and 8 != 0) 1f else alpha).value.toLong()

    @JvmStatic
    fun hsv(companion: Any?, hue: Float, saturation: Float, value: Float, alpha: Float, mask: Int): Long =
        Color.hsv(hue, saturation, value, if (mask and 8 != 0) 1f else alpha).value.toLong()

    @JvmStatic
    fun fromRgba(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()

    fun colorOf(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
