package com.evrimex.colors.oppo.engine

/**
 * Static helpers over androidx.compose.ui.graphics.Color, for the decompiled Java, which holds a
 * colour as its packed long (Color.value) and cannot call Color's members: they belong to a value
 * class and their JVM names are mangled. The class extends [ColorValue], which holds them, so the
 * Java's `ColorMath.withAlpha(...)`, `ColorMath.lerp(...)` … call ColorValue's statics:
 * - withAlpha(alpha, color) and its other names: Color.copy(alpha = alpha);
 * - alpha/red/green/blue(color): the colour's components;
 * - lerp(start, stop, fraction): androidx.compose.ui.graphics.lerp;
 * - sameValue, convert, describe: Color's equals, convert(colorSpace) and toString.
 */
class ColorMath private constructor() : ColorValue()
