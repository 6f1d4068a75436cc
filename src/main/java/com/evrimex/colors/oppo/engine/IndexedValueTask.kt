/*
 * Runs a two-step coroutine body: it asks source for its whole list of pending values, then awaits
 * the one at index and returns its result. The state byte tells which step a resumption belongs
 * to: 0 before the first call, 1 while the list is loading and 2 while the chosen value is
 * awaited. Each suspending call may return COROUTINE_SUSPENDED, and a later resume re-enters
 * invokeSuspend with the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体：先加载结果列表，再等待 [index] 处的结果；索引超出列表时返回 null。
 */
class IndexedValueTask(
    @JvmField val source: PendingValueListSource,
    @JvmField val index: Int,
    collector: Continuation<Any?>,
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Byte = 0

    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        return IndexedValueTask(source, index, collector)
    }

    /**
     * Builds a fresh instance for each call so that every run keeps its own state, then starts it
     * with the empty result placeholder.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as IndexedValueTask).invokeSuspend(EmptyResult.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val state = this.state
        val suspendedMarker = COROUTINE_SUSPENDED
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    ResultChecks.throwIfFailed(result)
                    return result
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailed(result)
        } else {
            ResultChecks.throwIfFailed(result)
            this.state = 1
            result = source.loadAll(this)
            if (result === suspendedMarker) {
                return suspendedMarker
            }
        }
        val list = result as List<*>
        val size = list.size
        val index = this.index
        // An index at or past the end, such as 3 for a list of size 3, returns null without
        // awaiting anything.
        if (index >= size) {
            return null
        }
        val tracker = list[index] as PendingValue<*>
        // State becomes 2 before process is called, so a later resume only checks the value for
        // failure and returns it.
        this.state = 2
        val value = tracker.process(this)
        if (value !== suspendedMarker) {
            return value
        }
        return suspendedMarker
    }
}
