/*
 * Lists tone mapper options, each exposing an integer value from 1 to 4.
 */
package com.belremex.bartoshyk.avif.coder

enum class ToneMapper(val value: Int) {
    REC2408(1),
    LOGARITHMIC(2),
    FILMIC(3),
    ACES(4)
}
