/*
 * The INSTANCE getter returns the object itself, so every read gives the one singleton.
 */
package com.evrimex.colors.oppo.engine

/**
 * The value of [ValuesMap]' Companion (its INSTANCE). No member of it is used.
 */
object ValuesMapCompanion {
    val INSTANCE: ValuesMapCompanion
        get() = this
}
