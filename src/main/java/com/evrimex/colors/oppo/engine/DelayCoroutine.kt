/*
 * Suspend lambda that, when invoked with a coroutine scope, waits 3000 ms and then completes with
 * EngineUnit.INSTANCE. The started flag separates the first run, which begins the delay, from the
 * resumption after the delay ends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class DelayCoroutine(arity: Int, collector: Continuation<Any?>?) : SuspendLambdaBase(arity, collector), BinaryLambda<Any?, Any?, Any?> {

    var started: Boolean = false

    /**
     * The scope argument is ignored, and every copy is made with arity 2 and the given
     * continuation.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> =
        DelayCoroutine(2, collector)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as DelayCoroutine)
            .invokeSuspend(EngineUnit.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        if (started) {
            if (!started) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(o)
        } else {
            CoroutineUtils.throwOnFailure(o)
            // Set before delaying so that, when the delay resumes this continuation, invokeSuspend
            // takes the resumption branch instead of delaying again.
            this.started = true
            val r = CoroutineDelay.delay(3000L, this)
            if (r === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return EngineUnit.INSTANCE
    }
}

/**
 * Delays for the caller's millis rather than the class's fixed 3000 ms.
 */
suspend fun delayCoroutine(millis: Long) {
    delay(millis)
}
