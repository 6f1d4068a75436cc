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
 */
object PackedColor {
    /** Color.Companion, which the Java reads as PackedColor.Companion. */
    @JvmField
    val Companion: Color.Companion = Color

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun applyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun colorOf(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun getAlpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun getRed(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun getGreen(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun getBlue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun sameValue(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
