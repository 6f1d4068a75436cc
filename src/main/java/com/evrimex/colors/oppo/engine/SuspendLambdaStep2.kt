/*
 * Adds create overloads that take a nullable Continuation<Any?>.
 * CONFLICTING_INHERITED_JVM_DECLARATIONS is suppressed because these and SuspendLambdaStep's
 * non-null ones erase to the same JVM methods.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The second Kotlin level of [SuspendLambdaBase]: `create` with the completion typed
 * `Continuation<Any?>?`, as some state machines write it (same JVM signature as Kotlin's).
 */
abstract class SuspendLambdaStep2(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaStep(arity, completion) {

    /**
     * Like every create in the chain, it throws unless a subclass overrides it.
     */
    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation<Any?>?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}
