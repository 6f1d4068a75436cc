/*
 * Adds the last create overloads, which take a nullable star-projected completion. A state machine
 * written with any of the four completion types then finds a create to override.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The third Kotlin level of [SuspendLambdaBase]: `create` with the completion typed
 * `Continuation<*>?`, as some state machines write it (same JVM signature as Kotlin's).
 */
abstract class SuspendLambdaStep3(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaStep2(arity, completion) {

    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Shares its JVM method with the other create(Continuation) overloads of the chain, so an
     * override of any of them replaces this body.
     */
    open fun create(completion: Continuation<*>?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}
