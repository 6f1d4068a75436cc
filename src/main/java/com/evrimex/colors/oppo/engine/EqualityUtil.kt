/*
 * Gives Java a static == that treats two nulls as equal.
 */
package com.evrimex.colors.oppo.engine

/** Intrinsics.areEqual: null-safe equality, as the decompiled data classes and lookups call it. */
object EqualityUtil {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
