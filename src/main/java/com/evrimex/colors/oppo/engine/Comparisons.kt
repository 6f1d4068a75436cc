package com.evrimex.colors.oppo.engine

/** kotlin.comparisons' compareValues and an equality test (Intrinsics.areEqual) under one name. */
object Comparisons {
    /** Nulls first, otherwise a.compareTo(b): what sortedBy/compareBy hand to their comparators. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** `a == b` (null-safe equals), as the selection checks use it. */
    @JvmStatic
    fun equalValues(a: Any?, b: Any?): Boolean = a == b
}
