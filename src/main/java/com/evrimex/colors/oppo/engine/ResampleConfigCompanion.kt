/*
 * A Kotlin object whose @JvmField exposes its single instance as a static field for Java callers.
 */
package com.evrimex.colors.oppo.engine

/**
 * The value of [ResampleConfig]' Companion (its instance). No member of it is used.
 */
object ResampleConfigCompanion {
    @JvmField
    val instance: ResampleConfigCompanion = this
}
