/*
 * Gives static forms of Kotlin list operations. The single-element forms return a fixed-size
 * singleton, while mutableListOf and the builder return an ArrayList that can grow.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's collection functions (listOf, first, getOrNull, plus, take, buildList's builder, ...) as
 * the decompiled code calls them through one R8-merged class: the list argument comes last in
 * getOrNull(index, list), as in the Java callers.
 */
object ListHelpers {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> singleItemList(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> mutableListOf(element: T): ArrayList<T> = arrayListOf(element)
    /**
     * Throws NoSuchElementException when items is empty.
     */
    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()
    @JvmStatic fun <T> firstOf(items: Iterable<T>): T = items.first()
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    /**
     * Builds a new list holding first's elements, then second's; neither input is changed.
     */
    @JvmStatic fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
    /**
     * A negative count throws IllegalArgumentException, and a count past the size returns every
     * element.
     */
    @JvmStatic fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)
    /**
     * For an empty collection this is 0..-1, a range with no elements.
     */
    @JvmStatic fun indicesOf(items: Collection<*>): IntRange = items.indices

    /** buildList's builder: a new list, filled by the caller, then returned read-only by build. */
    @JvmStatic fun <T> newBuilder(): MutableList<T> = ArrayList()
    /**
     * Returns the builder itself without copying it.
     */
    @JvmStatic fun <T> build(builder: MutableList<T>): List<T> = builder

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
