/*
 * Parses a hex colour string into the engine's float RGB type and drops any alpha digits.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.tyndall.engine.ColorRGB

/**
 * Reads a "#RRGGBB" string (the form [ColorRGB.toHex] writes) back into a [ColorRGB]: each
 * channel byte divided by 255, so "#FFF8EB" gives (1, 0.973, 0.922). An "#AARRGGBB" string keeps
 * its last six digits; the leading "#" may be left out.
 */
fun ColorRGB.Companion.fromHex(hex: String): ColorRGB {
    val digits = hex.trim().removePrefix("#")
    // Surrounding whitespace is trimmed first. Any other digit count throws
    // IllegalArgumentException, and a non-hex digit makes toLong(16) throw NumberFormatException.
    require(digits.length == 6 || digits.length == 8) { "Expected #RRGGBB, got $hex" }
    val rgb = digits.takeLast(6).toLong(16)
    return ColorRGB(
        r = ((rgb shr 16) and 0xFF).toFloat() / 255f,
        g = ((rgb shr 8) and 0xFF).toFloat() / 255f,
        b = (rgb and 0xFF).toFloat() / 255f
    )
}
