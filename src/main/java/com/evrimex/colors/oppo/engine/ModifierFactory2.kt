/*
 * Declares a factory that builds a Modifier per index and enabled state.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier

interface ModifierFactory2 {
    fun Modifier.Companion.create(index: Int, enabled: Boolean): Modifier
}
