package com.evrimex.colors.oppo.engine

/**
 * The engine's other name for [ColorValue]'s colour statics (Compose's `Color` members, which Java
 * cannot call by their compiled names). The class extends [ColorValue], which holds them (withAlpha
 * and its other names, createColor, red/green/blue, unspecified), so the Java's
 * `ColorValues.withAlpha(...)` … call ColorValue's statics.
 */
class ColorValues private constructor() : ColorValue()
