/*
 * A stateless Kotlin object whose INSTANCE property returns the object itself.
 */
package com.evrimex.colors.oppo.engine

/**
 * The value of [SharedDefaults]' Companion field (its INSTANCE). No member of it is used.
 */
object SharedDefaultsCompanion {
    val INSTANCE: SharedDefaultsCompanion
        get() = this
}
