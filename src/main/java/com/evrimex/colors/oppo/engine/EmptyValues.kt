/*
 * The companion's @JvmField fields become static fields of EmptyValues. EMPTY and empty hold the
 * same sentinel, so an identity test gives the same result under either name.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

/**
 * Two constants under one name: EMPTY/empty is Compose's remembered-slot sentinel (Composer.Empty,
 * compared by identity), LIST/EMPTY_LIST Kotlin's empty list.
 */
class EmptyValues private constructor() {
    companion object {
        @JvmField
        val EMPTY: Any = Composer.Empty

        @JvmField
        val empty: Any = Composer.Empty

        @JvmField
        val LIST: List<Nothing> = emptyList()

        @JvmField
        val EMPTY_LIST: List<Nothing> = emptyList()
    }
}
