/*
 * Each suspending helper wraps one library call in a suspend lambda and starts it on the caller's
 * continuation. It returns the finished result directly, or COROUTINE_SUSPENDED, in which case the
 * result later arrives through that continuation.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * kotlinx.coroutines' Flow operators under the names their callers use. The suspending ones take
 * the caller's Continuation (state-machine callers compare the result with COROUTINE_SUSPENDED);
 * the predicate and action are the callers' suspend lambdas.
 */
object FlowOps {
    /** flow.first(predicate). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<*>, predicate: Any, continuation: Continuation<*>): Any? {
        // first throws NoSuchElementException when the flow completes with no value passing test,
        // and the caller gets it either directly or through its continuation.
        val test = predicate as suspend (Any?) -> Boolean
        val block: suspend () -> Any? = { (flow as Flow<Any?>).first(test) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** flow.collectLatest(action). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectLatest(flow: Flow<*>, action: Any, continuation: Continuation<*>): Any? {
        val act = action as suspend (Any?) -> Unit
        // collectLatest cancels the action still running for an older value when a newer one
        // arrives, so only the last value's action is sure to finish.
        val block: suspend () -> Unit = { (flow as Flow<Any?>).collectLatest(act) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** flow.distinctUntilChanged(). */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** flow.buffer(capacity) (-1 is Channel.CONFLATED). */
    @JvmStatic
    fun <T> withBuffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
