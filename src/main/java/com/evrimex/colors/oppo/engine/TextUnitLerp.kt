/*
 * Java-callable interpolation of packed text-unit longs: both values are wrapped as TextUnit,
 * blended by Compose's lerp and unpacked again, so a fraction of 0 returns start.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.TextUnit

/**
 * The Java face of Compose's `lerp(TextUnit, TextUnit, Float)` on packed text units (the mangled
 * `TextUnitKt.lerp-C3pnCVY(JJF)J`, which Java cannot call). The engine's Java keeps text units as
 * packed longs (FontSizeUtils.value) and calls this in its lerp function references.
 */
object TextUnitLerp {
    /**
     * The suppressions let this code reach TextUnit's long constructor and packedValue, which
     * Compose keeps internal.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.unit.lerp(TextUnit(start), TextUnit(stop), fraction).packedValue
}
