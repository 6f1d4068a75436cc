/*
 * Capacity guess for list building, forwarding to IterableSizes under two names.
 */
package com.evrimex.colors.oppo.engine

/**
 * kotlin.collections' collectionSizeOrDefault: the capacity of the list a map result is built in (the size
 * of a collection, otherwise the default).
 */
object Iterables {
    /**
     * Same result as IterableSizes.sizeOrDefault: a collection's size, otherwise default.
     */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = IterableSizes.sizeOrDefault(items, default)

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = sizeOrDefault(items, default)
}
