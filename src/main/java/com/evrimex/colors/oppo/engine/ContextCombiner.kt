/*
 * Joins two coroutine contexts with plus; where both hold an element with the same key, the one
 * from second wins.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

/** CoroutineContext.plus: a scope's context made of a job and a dispatcher (or any two elements). */
object ContextCombiner {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    @JvmStatic
    fun launch(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
