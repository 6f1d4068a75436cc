/*
 * Runs as a coroutine body that collects the events of a BufferedEventChannel into a new list
 * through a ListCollector built from target and variant. invoke casts its two arguments to a scope
 * and a continuation, makes a new instance through create, and starts it. On first entry
 * invokeSuspend starts the collection and returns COROUTINE_SUSPENDED; on later resumes it only
 * rethrows a failed result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * A two-argument suspend lambda taking a CoroutineScope and a continuation.
 */
class BinderSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * This is set before collect is called, so any resume is treated as a later step rather than a
     * fresh start.
     */
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    @JvmField val source: MarkerOne
    @JvmField val target: ValueSetter

    constructor(source: MarkerOne, target: ValueSetter, completion: Continuation<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.source = source
        this.target = target
    }

    /**
     * Copies the captured source, target and variant into a new instance bound to completion;
     * value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BinderSuspendLambda(source, target, completion, variant)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as BinderSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        ResultChecks.throwOnFailure(result)
        val list = ArrayList<Any?>()
        // source must be a BufferedEventChannel or this cast throws.
        val events = (source as BufferedEventChannel).events
        val collector = ListCollector(list, target, variant)
        started = true
        // collecting never completes, so this lambda always stays suspended
        events.collect(collector, this)
        return COROUTINE_SUSPENDED
    }
}
