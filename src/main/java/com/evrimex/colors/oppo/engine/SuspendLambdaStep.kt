/*
 * Starts the Kotlin part of the suspend-lambda chain. Every body here throws, so it runs only when
 * a subclass has not overridden the step or a create. ACCIDENTAL_OVERRIDE is suppressed because
 * these create methods share JVM signatures with SuspendLambda's own.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The first Kotlin level of [SuspendLambdaBase]. It implements the step as Kotlin declares it
 * (taking a [Result]), which [SuspendLambdaBase] declares again as taking the raw result object,
 * the way the engine's state machines override it; this body is never reached.
 *
 * It also declares `create` with the completion typed `Continuation<Any?>`, the type most state
 * machines write. The JVM signature is that of Kotlin's `create`, so a state machine's override of
 * either is the one the coroutine machinery calls. Not overridden, both fail as Kotlin's do.
 */
abstract class SuspendLambdaStep(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaFrame(arity, completion) {

    /**
     * A subclass without its own raw-object invokeSuspend would fail here at its first resumption
     * instead of returning a wrong value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        throw IllegalStateException("invokeSuspend is overridden by every suspend lambda of the engine")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<Any?>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}
