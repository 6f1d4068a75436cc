package com.evrimex.colors.oppo.engine

/**
 * Results come back as Any?, so callers cast them to the type they expect.
 */
interface PendingResult {

    fun awaitFrame(frame: CoroutineFrame): Any?

    fun await(callback: CoroutineCallback): Any?

    fun fail(exception: Throwable)

    fun error(): Throwable

    fun isDone(): Boolean

    fun handle(): ResultHandle
}
