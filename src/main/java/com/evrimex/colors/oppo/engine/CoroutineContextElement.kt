/*
 * Declares a context of elements that are looked up, combined, removed or folded by key.
 */
package com.evrimex.colors.oppo.engine

/**
 * Coroutine context.
 */
interface CoroutineContextElement {

    operator fun get(key: Key<*>): Element?

    operator fun plus(context: CoroutineContextElement): CoroutineContextElement

    fun minusKey(key: Key<*>): CoroutineContextElement

    fun fold(initial: Any?, operation: BinaryLambda<Any?, Any?, Any?>): Any?

    interface Key<E : Element>

    /**
     * Each element is itself a context, so it supports get, plus, minusKey and fold.
     */
    interface Element : CoroutineContextElement {
        val key: Key<*>
    }
}
