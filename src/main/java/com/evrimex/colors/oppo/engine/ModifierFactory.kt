/*
 * Maps a float and a flag onto a Compose Modifier. The companion helper always passes true as the
 * flag.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier

interface ModifierFactory {
    fun applyTo(value: Float, modifier: Modifier, flag: Boolean): Modifier

    companion object {
        @JvmStatic
        fun applyWithFlag(factory: ModifierFactory, modifier: Modifier, value: Float): Modifier {
            return factory.applyTo(value, modifier, true)
        }
    }
}
