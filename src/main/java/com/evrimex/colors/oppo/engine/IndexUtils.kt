/*
 * Small set and size helpers: singleton sets under three names, a set union, a capacity guess and
 * an overflow thrower.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's set and collection helpers as the decompiled code calls them through one R8-merged class:
 * a one-element set, the union of two sets (a LinkedHashSet, as SetsKt.plus builds), the capacity
 * of a list built from an iterable (collectionSizeOrDefault) and the indexed loops' overflow.
 */
object IndexUtils {
    @JvmStatic fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)
    @JvmStatic fun <T> singleSet(element: T): Set<T> = java.util.Collections.singleton(element)
    @JvmStatic fun <T> lookupSet(element: T): Set<T> = java.util.Collections.singleton(element)
    /**
     * Copies first, then adds second, so neither input changes; iteration gives first's order
     * followed by the new elements of second, and duplicates appear once.
     */
    @JvmStatic fun <T> union(first: Set<T>, second: Iterable<T>): LinkedHashSet<T> =
        LinkedHashSet<T>(first).apply { addAll(second) }
    @JvmStatic fun capacityFor(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
