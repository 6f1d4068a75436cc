/*
 * Static forwarders to Kotlin's Iterable and Collection extension functions, each calling the
 * standard function with its arguments unchanged.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's Iterable functions as the decompiled code calls them through one R8-merged class:
 * addAll(destination, elements), addAllTo(elements, destination), sizeOrDefault (the capacity of the
 * list a map result is built in), first, firstOrNull, singleOrNull, contains, plus and toList.
 */
object IterableUtils {
    /**
     * addAll and addAllTo differ only in argument order; both return true when destination
     * changed.
     */
    @JvmStatic fun <T> addAll(destination: MutableCollection<in T>, elements: Iterable<T>): Boolean =
        destination.addAll(elements)
    @JvmStatic fun <T> addAllTo(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean =
        destination.addAll(elements)
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default
    /**
     * Throws NoSuchElementException on an empty iterable; firstOrNull returns null instead.
     */
    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()
    @JvmStatic fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()
    /**
     * Returns null both for no elements and for more than one.
     */
    @JvmStatic fun <T> singleOrNull(items: Iterable<T>): T? = items.singleOrNull()
    @JvmStatic fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)
    /**
     * Builds a new list; items itself is left unchanged.
     */
    @JvmStatic fun <T> plus(items: Collection<T>, element: T): List<T> = items + element
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
