/*
 * All three companion fields are @JvmField, so Java reads them as static fields of EmptyLists.
 * Each is an empty, read-only list.
 */
package com.evrimex.colors.oppo.engine

/** Kotlin's empty list (emptyList()) under the field names its readers use. */
class EmptyLists private constructor() {
    companion object {
        @JvmField
        val EMPTY: List<Nothing> = emptyList()

        @JvmField
        val INSTANCE: List<Nothing> = emptyList()

        @JvmField
        val attenuateCodec: List<Nothing> = emptyList()
    }
}
