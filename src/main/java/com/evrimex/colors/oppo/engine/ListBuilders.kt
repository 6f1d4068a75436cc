/*
 * Every builder method returns a fresh ArrayList, and build hands back that same object typed
 * read-only, so later changes through the builder still show.
 */
package com.evrimex.colors.oppo.engine

/**
 * buildList's builder (createListBuilder / build) and listOf, as the decompiled code calls them
 * through one R8-merged class.
 */
object ListBuilders {
    @JvmStatic fun <T> createListBuilder(): MutableList<T> = ArrayList()
    @JvmStatic fun <T> newListBuilder(): MutableList<T> = ArrayList()
    @JvmStatic fun <T> create(): MutableList<T> = ArrayList()
    @JvmStatic fun <T> build(builder: MutableList<T>): List<T> = builder
    /**
     * asList wraps the array without copying, so writes to the array show in the list.
     */
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
    @JvmStatic fun <T> listOfAll(elements: Array<out T>): List<T> = elements.asList()
    @JvmStatic fun <T> listOfOne(element: T): List<T> = java.util.Collections.singletonList(element)
}
