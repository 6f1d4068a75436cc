package com.evrimex.colors.oppo.engine

/**
 * Static helpers over androidx.compose.ui.graphics.Color, for the decompiled Java, which holds a
 * colour as its packed long (Color.value) and cannot call Color's members: they belong to a value
 * class and their JVM names are mangled. Where Kotlin code names the Color type itself PackedColor, it is
 * Color under another name, not this class.
 * The class extends [ColorValue], which holds the members (withAlpha and its other names, the
 * components, lerp, sameValue, convert, describe), so the Java's `PackedColor.withAlpha(...)` … call
 * ColorValue's statics.
 */
class PackedColor private constructor() : ColorValue()
