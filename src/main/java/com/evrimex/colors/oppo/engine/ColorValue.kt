/*
 * Lets Java code that keeps Compose colours and offsets as raw longs call their operations as
 * statics. Each method rebuilds a Color (through toULong, since Color wraps an unsigned long) or
 * an Offset from the long. It then calls the library member and returns the packed long again.
 * Subclasses such as ColorUtils and ColorValues add no behaviour of their own here: Java resolves
 * a static call made through a subclass name to the static declared on ColorValue. Bits pass
 * through untouched, so each long must be packed the way it is read back: Color.value for colours
 * and packedValue for geometry.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * The Java face of Compose's `Color` (and of `Offset`, which the engine's Java also boxes under
 * this name). The engine's decompiled Java keeps colours and offsets as packed longs and calls
 * their members as statics; Java cannot call the names the Kotlin compiler gives those members
 * (`copy-wmQWz5c`, `getRed-impl`, `box-impl`, `plus-MK-Hz9U` ...), so the calls land here.
 * No instance is ever made: a boxed value is a real `Color` or `Offset`, as the library expects.
 *
 * It keeps the colour statics that the engine also calls as ColorMath, ColorUtils, PackedColor,
 * ColorValues and ColorOps: those classes extend this one, so a Java call `ColorMath.withAlpha(...)`
 * reaches the static here. The other names of a member are one-line calls to it.
 */
open class ColorValue protected constructor() {
    companion object {
        /** The colour with its alpha replaced; red, green, blue and the colour space stay. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Same as [withAlpha]. */
        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun alpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun applyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun colorOf(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha]. */
        @JvmStatic
        fun createColor(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Same as [withAlpha] (R8's name for Color.copy). */
        @JvmStatic
        fun anamorphicBinder(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** The alpha channel, 0 to 1. */
        @JvmStatic
        fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

        /** Same as [alphaOf]. */
        @JvmStatic
        fun alpha(color: Long): Float = alphaOf(color)

        /** Same as [alphaOf]. */
        @JvmStatic
        fun getAlpha(color: Long): Float = alphaOf(color)

        /**
         * Red component in the colour's own colour space, without conversion to sRGB. For example,
         * it is 1.0 for Color.Red and 0.0 for Color.Blue.
         */
        @JvmStatic
        fun red(color: Long): Float = Color(color.toULong()).red

        /**
         * getRed, getGreen and getBlue are the getter spellings and return exactly the same floats
         * as red, green and blue.
         */
        @JvmStatic
        fun getRed(color: Long): Float = red(color)

        /**
         * Green component, read like red. Red, green and blue never include alpha, which alphaOf
         * reads.
         */
        @JvmStatic
        fun green(color: Long): Float = Color(color.toULong()).green

        @JvmStatic
        fun getGreen(color: Long): Float = green(color)

        /**
         * Blue component, read like red and green.
         */
        @JvmStatic
        fun blue(color: Long): Float = Color(color.toULong()).blue

        @JvmStatic
        fun getBlue(color: Long): Float = blue(color)

        /** androidx.compose.ui.graphics.lerp of two colours. */
        @JvmStatic
        fun lerp(start: Long, stop: Long, fraction: Float): Long =
            androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

        /** `Color.convert(colorSpace)`. */
        @JvmStatic
        fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

        /** `Color.Unspecified`, packed. */
        @JvmStatic
        fun unspecified(): Long = Color.Unspecified.value.toLong()

        /**
         * The colour space encoded in the packed value. Two colours with equal components in
         * different spaces have different packed longs, so isEqual treats them as different unless
         * one is first passed through convert.
         */
        @JvmStatic
        fun colorSpaceOf(color: Long): ColorSpace = Color(color.toULong()).colorSpace

        /** `Color.toString()`: "Color(r, g, b, a, space)". */
        @JvmStatic
        fun describe(color: Long): String = Color(color.toULong()).toString()

        /** `Color.toString()` under the name a data class's toString calls it by. */
        @JvmStatic
        fun format(color: Long): String = describe(color)

        /** Equality of two packed values (colours or offsets compare by their bits). */
        @JvmStatic
        fun isEqual(a: Long, b: Long): Boolean = a == b

        /** Same as [isEqual]. */
        @JvmStatic
        fun areEqual(a: Long, b: Long): Boolean = a == b

        /** Same as [isEqual]. */
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b

        /** Same as [isEqual]. */
        @JvmStatic
        fun sameValue(first: Long, second: Long): Boolean = isEqual(first, second)

        /** A boxed `Color`, for lists, pairs and states that hold colours as objects. */
        @JvmStatic
        @JvmName("box")
        fun box(color: Long): Color? = Color(color.toULong())

        /** A boxed `Offset`. */
        @JvmStatic
        @JvmName("boxOffset")
        fun boxOffset(packed: Long): Offset? = Offset(packed)

        /** The packed long inside a boxed `Color`, `Offset`, `Size`, `IntOffset` or `IntSize`. */
        @JvmStatic
        fun unbox(boxed: Any?): Long = when (boxed) {
            is Color -> boxed.value.toLong()
            is Offset -> boxed.packedValue
            is androidx.compose.ui.geometry.Size -> boxed.packedValue
            is androidx.compose.ui.unit.IntOffset -> boxed.packedValue
            is androidx.compose.ui.unit.IntSize -> boxed.packedValue
            // Null and unknown types throw instead of returning 0. A 0 is itself a real packed
            // value, such as an Offset at 0,0 or Color.Transparent, so a silent default could not
            // be told apart from data.
            null -> throw NullPointerException("null boxed value")
            else -> throw ClassCastException(boxed.javaClass.name + " is not a boxed Color or Offset")
        }

        /** Offset addition. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

        /** Offset subtraction. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

        /** Same as [minus]. */
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = minus(a, b)

        /** The length of an offset. */
        @JvmStatic
        fun distance(offset: Long): Float = Offset(offset).getDistance()
    }
}
