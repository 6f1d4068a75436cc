/*
 * Implements a one-argument suspend lambda with three bodies chosen by id. Id 0 calls
 * owner.refresh, id 1 reads owner.enabled and passes it to applyEnabled, and any other id calls
 * applyState(false). invoke builds a fresh instance through create and starts it with Unit. The
 * first run checks the incoming result, sets started and makes the owner call, returning
 * COROUTINE_SUSPENDED if that call suspends. A later resume finds started already true, so it only
 * checks the result for failure before returning Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineStep2(
    val owner: AnimationEstimator,
    completion: Continuation<*>?,
    val id: Byte,
) : SuspendLambdaBase(1, completion), UnaryFunction<Any?, Any?> {
    /**
     * Stays false until the owner call is made, so a resume does not repeat that call.
     */
    var started: Boolean = false

    /**
     * Each instance carries the same owner and id but starts with started set to false.
     */
    override fun create(completion: Continuation<*>) =
        when (this.id) {
            0.toByte() -> CoroutineStep2(this.owner, completion, 0)
            1.toByte() -> CoroutineStep2(this.owner, completion, 1)
            else -> CoroutineStep2(this.owner, completion, 2)
        }

    override fun invoke(p1: Any?) = when (this.id) {
        0.toByte() -> create(p1 as Continuation<*>).invokeSuspend(Unit)
        1.toByte() -> create(p1 as Continuation<*>).invokeSuspend(Unit)
        else -> create(p1 as Continuation<*>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.id) {
            0.toByte() -> if (this.started) {
                if (this.started) {
                    result.throwIfFailure()
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                result.throwIfFailure()
                this.started = true
                // Returning the suspension marker hands control back to the caller. The later
                // resume re-enters with started true.
                if (this.owner.refresh(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1.toByte() -> if (this.started) {
                if (this.started) {
                    result.throwIfFailure()
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                result.throwIfFailure()
                // Read before started is set. The cast throws if the value is not a Boolean.
                val value = this.owner.enabled.value as Boolean
                this.started = true
                if (this.owner.applyEnabled(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            else -> if (this.started) {
                if (this.started) {
                    result.throwIfFailure()
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                result.throwIfFailure()
                this.started = true
                if (this.owner.applyState(false, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // Reached both when the owner call finishes without suspending and after a resume.
        return Unit
    }
}
