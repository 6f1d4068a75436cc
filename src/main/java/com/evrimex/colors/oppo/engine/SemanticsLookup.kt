/*
 * Gives Java callers a static two-argument call that forwards to the Compose getOrNull extension,
 * so an optional semantics value can be read without extension syntax; nothing is cached or
 * changed.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

/**
 * Reads of a semantics configuration: the value set for a key, or null when the key is not set
 * (SemanticsConfiguration.getOrNull).
 */
object SemanticsLookup {
    @JvmStatic
    fun <T> getOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
        configuration.getOrNull(key)
}
