/*
 * Static versions of an element's get, minusKey and plus for Java elements to delegate to.
 * getElement, removeKey and combine are the same calls under other names.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

/**
 * CoroutineContext.Element's default members, for the Java elements that implement them (get, minusKey,
 * plus), and the element count a flow's collector takes of its context (fold counting each element).
 */
object ContextElements {
    /**
     * Matches keys by equality: the element comes back cast to E only when its own key equals key,
     * and otherwise the result is null.
     */
    @JvmStatic
    fun <E : CoroutineContext.Element> get(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (element.key == key) element as E else null

    /**
     * A single element minus its own key leaves EmptyCoroutineContext; any other key leaves the
     * element unchanged.
     */
    @JvmStatic
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) kotlin.coroutines.EmptyCoroutineContext else element

    @JvmStatic
    fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    @JvmStatic
    fun <E : CoroutineContext.Element> getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        get(element, key)

    @JvmStatic
    fun removeKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext = minusKey(element, key)

    @JvmStatic
    fun combine(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /**
     * Counts by folding over every element: EmptyCoroutineContext gives 0, and a job plus a
     * dispatcher gives 2.
     */
    @JvmStatic
    fun elementCount(context: CoroutineContext): Int = context.fold(0) { count, _ -> count + 1 }
}
