/*
 * Five @JvmField names for empty read-only sets, which Java reads as static fields of EmptySets.
 * Each has size zero and yields nothing when iterated.
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's empty set (emptySet()) under the field names its readers use. */
class EmptySets private constructor() {
    companion object {
        @JvmField
        val EMPTY: Set<Nothing> = emptySet()

        @JvmField
        val INSTANCE: Set<Nothing> = emptySet()

        @JvmField
        val instance: Set<Nothing> = emptySet()

        @JvmField
        val emptySet: Set<Nothing> = emptySet()

        @JvmField
        val attenuateCodec: Set<Nothing> = emptySet()
    }
}
