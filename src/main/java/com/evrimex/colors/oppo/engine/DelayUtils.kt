/*
 * Runs a delay from code that is not a suspend function. It wraps the delay in a suspend lambda
 * and starts that lambda directly on the caller's continuation, which is resumed when the delay
 * ends.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines.delay in the form the state machines call: with the caller's continuation, returning
 * COROUTINE_SUSPENDED when it suspended (as Delays' continuation forms).
 */
object DelayUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        // The lambda runs on the calling thread; with timeMillis 0 or less, delay returns at once,
        // so the caller gets Unit back and not the suspension marker.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
