/*
 * Single-method contract for playing a click sound, with no arguments or result.
 */
package com.evrimex.colors.oppo.engine

interface ClickSoundPlayer {
    fun playClickSound()
}
