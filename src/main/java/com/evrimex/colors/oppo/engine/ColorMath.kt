package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Static helpers over androidx.compose.ui.graphics.Color, for the decompiled Java, which holds a
 * colour as its packed long (Color.value) and cannot call Color's members: they belong to a value
 * class and their JVM names are mangled. The colour members ColorValue also has pass on to it.
 * - withAlpha(alpha, color) and its other names: Color.copy(alpha = alpha);
 * - alpha/red/green/blue(color): the colour's components;
 * - lerp(start, stop, fraction): androidx.compose.ui.graphics.lerp;
 * - sameValue, convert, describe: Color's equals, convert(colorSpace) and toString.
 */
object ColorMath {
    /** Color.Companion, which the Java reads as ColorMath.Companion. */
    @JvmField
    val Companion: Color.Companion = Color

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun alpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun colorOf(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    @JvmStatic
    fun alpha(color: Long): Float = ColorValue.alphaOf(color)

    @JvmStatic
    fun alphaOf(color: Long): Float = alpha(color)

    @JvmStatic
    fun getAlpha(color: Long): Float = alpha(color)

    @JvmStatic
    fun red(color: Long): Float = ColorValue.red(color)

    @JvmStatic
    fun getRed(color: Long): Float = red(color)

    @JvmStatic
    fun green(color: Long): Float = ColorValue.green(color)

    @JvmStatic
    fun getGreen(color: Long): Float = green(color)

    @JvmStatic
    fun blue(color: Long): Float = ColorValue.blue(color)

    @JvmStatic
    fun getBlue(color: Long): Float = blue(color)

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

    @JvmStatic
    fun describe(color: Long): String = ColorValue.describe(color)
}
