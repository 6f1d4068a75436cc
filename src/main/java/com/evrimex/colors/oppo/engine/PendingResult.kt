/*
 * Accepts Continuations for awaiting, can be failed with a Throwable, and reports its error,
 * completion state and handle.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

interface PendingResult {

    fun awaitFrame(frame: Continuation<Any?>): Any?

    fun await(callback: Continuation<Any?>): Any?

    fun fail(exception: Throwable)

    fun error(): Throwable

    fun isDone(): Boolean

    fun handle(): ResultHandle
}
