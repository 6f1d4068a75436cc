/*
 * Coroutine context element stored under FrameClockKey.KEY, so a context holds at most one of
 * them; runWithFrame takes a function and a continuation.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

interface KeyedMatrixSource : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = FrameClockKey.KEY

    fun runWithFrame(
        key: UnaryFunction<Any?, Any?>,
        predicate: Continuation<Any?>,
    ): Any?
}
