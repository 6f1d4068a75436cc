package com.evrimex.colors.oppo.engine

/**
 * Color.copy(alpha = …) on a packed colour (the value-class member is mangled, so Java reaches it here):
 * the alpha comes first, then the packed colour; the result is the packed colour. The class extends
 * [ColorValue], which holds withAlpha and its other names (copyWithAlpha, anamorphicBinder), so the
 * Java's `ColorOps.withAlpha(...)` calls ColorValue's static.
 */
class ColorOps private constructor() : ColorValue()
