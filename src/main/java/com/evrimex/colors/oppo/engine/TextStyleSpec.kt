/*
 * Turns Java-side arguments into Compose TextStyle values. Each public entry decodes packed
 * colours and text units, applies only the arguments whose mask bit is clear, and calls
 * TextStyle.copy, merge or the constructor. merge reuses copy on TextStyle.Default to build an
 * overlay style and then merges that into the given style, so both entries share one decoding
 * path. copyWith, anamorphic, withStyle and create simply call copy, so any change to copy's
 * decoding reaches all four. of differs from copy: an argument left out becomes unspecified or
 * null instead of keeping a base style's value, and its textAlign and textDirection arrive as ints
 * resolved by align and direction.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The Java face of Compose's `TextStyle` constructor, `copy` and `merge`. The engine's Java keeps
 * colours and text units as packed longs and calls these with a default mask, as the Kotlin
 * compiler's `copy-…$default` does; Java cannot call those mangled, synthetic members, so the calls
 * land here. A style is always a real `TextStyle`; no instance of this class is made.
 *
 * The mask has one bit per parameter of `TextStyle.copy` (bit 0 color, 1 fontSize, 2 fontWeight,
 * 3 fontStyle, 5 fontFamily, 7 letterSpacing, 11 background, 12 textDecoration, 13 shadow,
 * 15 textAlign, 16 textDirection, 17 lineHeight, 19 platformStyle, 20 lineHeightStyle); a clear bit
 * means the argument is given, a set bit keeps the style's own value. The engine's calls pass only
 * the arguments below; a clear bit for any other parameter has no argument to take and keeps the
 * style's value.
 */
class TextStyleSpec private constructor() {
    companion object {
        /** `TextStyle.Default`. */
        @JvmField
        val DEFAULT: TextStyle = TextStyle.Default

        /**
         * True when the bit is clear. Example: mask 6 sets bits 1 and 2, so color is given while
         * fontSize and fontWeight keep the style's values; mask 0 gives every argument.
         */
        private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

        /**
         * toULong reinterprets the long's bits without changing them, so a negative long keeps its
         * full pattern as the colour's raw value. Nothing is checked or normalised on the way.
         */
        private fun color(packed: Long) = Color(packed.toULong())

        /** A text unit from its packed bits: the unit type in the high word, the value's float bits low. */
        private fun unit(packed: Long): TextUnit {
            // Only the low 32 bits hold the number, reread as float bits: 0x41800000 reads as 16.
            val value = Float.fromBits(packed.toInt())
            // Only bits 32 to 39 pick the unit, and higher bits are ignored. A code other than 1
            // or 2 there, including 0, yields Unspecified and discards the value.
            return when (packed and 0xFF00000000L) {
                // Example: 0x1_41800000 gives 16 sp.
                0x100000000L -> TextUnit(value, TextUnitType.Sp)
                // Example: 0x2_3F000000 gives 0.5 em.
                0x200000000L -> TextUnit(value, TextUnitType.Em)
                else -> TextUnit.Unspecified
            }
        }

        /**
         * Takes the first entry of TextAlign.values() whose hashCode equals value. No match gives
         * TextAlign.Unspecified, so an unknown int never throws.
         */
        private fun align(value: Int): TextAlign =
            TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

        /**
         * Only the five listed directions can be returned, matched by hashCode. Any other int,
         * including one matching Unspecified itself, gives Unspecified.
         */
        private fun direction(value: Int): TextDirection =
            listOf(
                TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content,
                TextDirection.ContentOrLtr, TextDirection.ContentOrRtl,
            ).firstOrNull { it.hashCode() == value } ?: TextDirection.Unspecified

        /** `style.copy(...)` with the given arguments. */
        @JvmStatic
        fun copy(
            style: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: FontFamily?,
            letterSpacing: Long,
            textDecoration: TextDecoration?,
            shadow: Shadow?,
            lineHeight: Long,
            platformStyle: PlatformTextStyle?,
            lineHeightStyle: LineHeightStyle?,
            mask: Int,
        ): TextStyle = style.copy(
            color = if (given(mask, 0)) color(color) else style.color,
            fontSize = if (given(mask, 1)) unit(fontSize) else style.fontSize,
            fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight,
            fontFamily = if (given(mask, 5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(mask, 7)) unit(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(mask, 12)) textDecoration else style.textDecoration,
            shadow = if (given(mask, 13)) shadow else style.shadow,
            lineHeight = if (given(mask, 17)) unit(lineHeight) else style.lineHeight,
            platformStyle = if (given(mask, 19)) platformStyle else style.platformStyle,
            lineHeightStyle = if (given(mask, 20)) lineHeightStyle else style.lineHeightStyle,
        )

        /** `style.merge(...)`: the given arguments that are specified override the style's. */
        @JvmStatic
        fun merge(
            style: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontFamily: FontFamily?,
            letterSpacing: Long,
            textDecoration: TextDecoration?,
            shadow: Shadow?,
            lineHeight: Long,
            platformStyle: PlatformTextStyle?,
            lineHeightStyle: LineHeightStyle?,
            mask: Int,
        ): TextStyle = style.merge(
            copy(
                TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing,
                textDecoration, shadow, lineHeight, platformStyle, lineHeightStyle, mask,
            )
        )

        /** Same as [copy]. */
        @JvmStatic
        fun copyWith(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textDecoration: TextDecoration?, shadow: Shadow?, lineHeight: Long,
            platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
        ): TextStyle = copy(
            style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow,
            lineHeight, platformStyle, lineHeightStyle, mask,
        )

        /** Same as [copy] (the engine's name for the same call in some files). */
        @JvmStatic
        fun anamorphic(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textDecoration: TextDecoration?, shadow: Shadow?, lineHeight: Long,
            platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
        ): TextStyle = copy(
            style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow,
            lineHeight, platformStyle, lineHeightStyle, mask,
        )

        /** Same as [copy] (the engine's name for the same call in some files). */
        @JvmStatic
        fun withStyle(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textDecoration: TextDecoration?, shadow: Shadow?, lineHeight: Long,
            platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
        ): TextStyle = copy(
            style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow,
            lineHeight, platformStyle, lineHeightStyle, mask,
        )

        /** Same as [copy] (the engine's name for the same call in some files). */
        @JvmStatic
        fun create(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
            letterSpacing: Long, textDecoration: TextDecoration?, shadow: Shadow?, lineHeight: Long,
            platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
        ): TextStyle = copy(
            style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, shadow,
            lineHeight, platformStyle, lineHeightStyle, mask,
        )

        /**
         * `TextStyle(...)`: a new style from the given arguments, every other property unspecified.
         * Bits as in the class comment; here bit 3 is fontStyle, 11 background, 15 textAlign and
         * 16 textDirection, which this form also carries.
         */
        @JvmStatic
        @JvmName("of")
        fun of(
            color: Long,
            fontSize: Long,
            fontWeight: FontWeight?,
            fontStyle: FontStyle?,
            fontFamily: FontFamily?,
            letterSpacing: Long,
            background: Long,
            textDecoration: TextDecoration?,
            shadow: Shadow?,
            textAlign: Int,
            textDirection: Int,
            lineHeight: Long,
            mask: Int,
        ): TextStyle = TextStyle(
            color = if (given(mask, 0)) color(color) else Color.Unspecified,
            fontSize = if (given(mask, 1)) unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(mask, 2)) fontWeight else null,
            fontStyle = if (given(mask, 3)) fontStyle else null,
            fontFamily = if (given(mask, 5)) fontFamily else null,
            letterSpacing = if (given(mask, 7)) unit(letterSpacing) else TextUnit.Unspecified,
            background = if (given(mask, 11)) color(background) else Color.Unspecified,
            textDecoration = if (given(mask, 12)) textDecoration else null,
            shadow = if (given(mask, 13)) shadow else null,
            textAlign = if (given(mask, 15)) align(textAlign) else TextAlign.Unspecified,
            textDirection = if (given(mask, 16)) direction(textDirection) else TextDirection.Unspecified,
            lineHeight = if (given(mask, 17)) unit(lineHeight) else TextUnit.Unspecified,
        )
    }
}
