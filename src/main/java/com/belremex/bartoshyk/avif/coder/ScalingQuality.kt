/*
 * Enumerates scaling quality options, each carrying an internal integer level.
 */
package com.belremex.bartoshyk.avif.coder

enum class ScalingQuality(internal val level: Int) {
    DEFAULT(0),
    FASTEST(1),
    HIGH(2)
}
