package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Static helpers over androidx.compose.ui.graphics.Color, for the decompiled Java, which holds a
 * colour as its packed long (Color.value) and cannot call Color's members: they belong to a value
 * class and their JVM names are mangled. Where Kotlin code names the Color type itself PackedColor, it is
 * Color under another name, not this object.
 * - withAlpha(alpha, color) and its other names: Color.copy(alpha = alpha);
 * - alpha/red/green/blue(color): the colour's components;
 * - lerp(start, stop, fraction): androidx.compose.ui.graphics.lerp;
 * - sameValue, convert, describe: Color's equals, convert(colorSpace) and toString.
 * Each member passes on to ColorMath, which holds them.
 */
object PackedColor {
    /** Color.Companion, which the Java reads as PackedColor.Companion. */
    @JvmField
    val Companion: Color.Companion = Color

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorMath.withAlpha(alpha, color)

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = ColorMath.copy(alpha, color)

    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = ColorMath.copyAlpha(alpha, color)

    @JvmStatic
    fun alpha(alpha: Float, color: Long): Long = ColorMath.alpha(alpha, color)

    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long = ColorMath.applyAlpha(alpha, color)

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = ColorMath.copyWithAlpha(alpha, color)

    @JvmStatic
    fun colorOf(alpha: Float, color: Long): Long = ColorMath.colorOf(alpha, color)

    @JvmStatic
    fun alpha(color: Long): Float = ColorMath.alpha(color)

    @JvmStatic
    fun alphaOf(color: Long): Float = ColorMath.alphaOf(color)

    @JvmStatic
    fun getAlpha(color: Long): Float = ColorMath.getAlpha(color)

    @JvmStatic
    fun red(color: Long): Float = ColorMath.red(color)

    @JvmStatic
    fun getRed(color: Long): Float = ColorMath.getRed(color)

    @JvmStatic
    fun green(color: Long): Float = ColorMath.green(color)

    @JvmStatic
    fun getGreen(color: Long): Float = ColorMath.getGreen(color)

    @JvmStatic
    fun blue(color: Long): Float = ColorMath.blue(color)

    @JvmStatic
    fun getBlue(color: Long): Float = ColorMath.getBlue(color)

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = ColorMath.lerp(start, stop, fraction)

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = ColorMath.sameValue(first, second)

    @JvmStatic
    fun convert(color: Long, colorSpace: ColorSpace): Long = ColorMath.convert(color, colorSpace)

    @JvmStatic
    fun describe(color: Long): String = ColorMath.describe(color)
}
