/*
 * Declares a read-only Kotlin List whose add, remove and set methods each return a nullable
 * BuilderList, while builder() yields a BackingArrayList.
 */
package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.markers.KMappedMarker

interface BuilderList<E> : List<E>, Collection<E>, KMappedMarker {
    fun add(index: Int, element: Any?): BuilderList<*>?
    fun add(element: Any?): BuilderList<*>?
    fun addAll(elements: Collection<*>): BuilderList<*>?
    fun removeMatching(predicate: (Any?) -> Boolean): BuilderList<*>?
    fun removeAt(index: Int): BuilderList<*>?
    fun builder(): BackingArrayList
    fun set(index: Int, element: Any?): BuilderList<*>?
}
