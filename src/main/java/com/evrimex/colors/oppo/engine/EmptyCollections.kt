/*
 * The private constructor blocks instances. The fields live on the companion and, being @JvmField,
 * are plain static fields that Java reads directly, with no getters.
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's empty list and empty set (emptyList(), emptySet()) under the field names their readers use. */
class EmptyCollections private constructor() {
    companion object {
        @JvmField
        val EMPTY: List<Nothing> = emptyList()

        @JvmField
        val EMPTY_LIST: List<Nothing> = emptyList()

        @JvmField
        val attenuateCodec: List<Nothing> = emptyList()

        @JvmField
        val EMPTY_SET: Set<Nothing> = emptySet()
    }
}
