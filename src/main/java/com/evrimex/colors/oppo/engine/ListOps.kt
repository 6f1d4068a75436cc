/*
 * Static wrappers over Kotlin's standard collection functions, so Java code can call them as plain
 * static methods through @JvmStatic. Each one returns its result without changing the input.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the decompiled
 * Java and Kotlin callers use. Each one passes straight on to the standard function its name and
 * arguments show; plus returns the ArrayList the Java callers store it in.
 */
object ListOps {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> reversed(items: Iterable<T>): List<T> = items.reversed()

    @JvmStatic
    fun <T : Comparable<T>> sorted(items: Iterable<T>): List<T> = items.sorted()

    /**
     * Keeps the first occurrence of each element by equals, in the order the elements first
     * appear.
     */
    @JvmStatic
    fun <T> distinctItems(items: Iterable<T>): List<T> = items.distinct()

    /**
     * Kotlin's take throws IllegalArgumentException for a negative n, and an n past the size gives
     * every element: take([a, b], 5) gives [a, b].
     */
    @JvmStatic
    fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)

    /**
     * drop also rejects a negative n, and dropping 5 from [a, b] gives an empty list.
     */
    @JvmStatic
    fun <T> drop(items: Iterable<T>, n: Int): List<T> = items.drop(n)

    // List.first(): the first element, NoSuchElementException when empty
    @JvmStatic
    fun <T> firstItem(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> pickFirst(items: List<T>): T = items.first()

    // List.firstOrNull()
    @JvmStatic
    fun <T> pickOrNull(items: List<T>): T? = items.firstOrNull()

    // Collection + Iterable, as the ArrayList the standard function builds
    @JvmStatic
    fun <T> plus(items: Collection<T>, other: Iterable<T>): ArrayList<T> {
        // Copying items first and appending other second keeps that order: [1, 2] plus [3] gives
        // [1, 2, 3].
        val result = ArrayList<T>(items)
        result.addAll(other)
        return result
    }

    // Collection + Iterable (a new list of both, in order)
    @JvmStatic
    fun <T> concat(items: Collection<T>, other: Iterable<T>): List<T> = items + other

    // Collection + element
    @JvmStatic
    fun <T> plusItem(items: Collection<T>, element: T): List<T> = items + element

    // the element, then the collection's elements
    @JvmStatic
    fun <T> prepend(element: T, items: Iterable<T>): List<T> = listOf(element) + items
}
