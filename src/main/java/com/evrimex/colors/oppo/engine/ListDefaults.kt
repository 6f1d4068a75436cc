/*
 * One shared read-only empty list that every default returns.
 */
package com.evrimex.colors.oppo.engine

/**
 * The empty list that [AnamorphicDescriptor.annotations] gives by default.
 */
object ListDefaults {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
