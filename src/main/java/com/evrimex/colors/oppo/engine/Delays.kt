/*
 * Each Continuation form wraps delay in a suspend lambda and starts it through resume on the
 * caller's continuation, so the caller's state machine gets either the suspension marker or Unit
 * at once. On the JVM a suspend function takes a trailing Continuation, so delay(Long) and
 * delay(Long, Continuation) would have the same signature; the JvmName annotations keep such pairs
 * apart.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/**
 * kotlinx.coroutines' delay under the names its callers use. The suspend forms are for callers
 * written as suspend functions; the forms taking a Continuation are for the state-machine callers
 * that pass `this` and compare the result with COROUTINE_SUSPENDED.
 */
object Delays {
    /**
     * If the calling job is cancelled, delay throws CancellationException and does not wait.
     */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun delayFor(duration: Duration) = kotlinx.coroutines.delay(duration)

    @JvmName("delayWith")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        resume({ kotlinx.coroutines.delay(timeMillis) }, continuation)

    @JvmName("delayMillisWith")
    fun delayMillis(timeMillis: Long, continuation: Continuation<*>): Any? =
        resume({ kotlinx.coroutines.delay(timeMillis) }, continuation)

    /**
     * suspendFor and await have no suspend twin here, so their JVM names cause no clash and they
     * need no JvmName.
     */
    fun suspendFor(timeMillis: Long, continuation: Continuation<*>): Any? =
        resume({ kotlinx.coroutines.delay(timeMillis) }, continuation)

    fun await(timeMillis: Long, continuation: Continuation<*>): Any? =
        resume({ kotlinx.coroutines.delay(timeMillis) }, continuation)

    @JvmName("delayForWith")
    fun delayFor(duration: Duration, continuation: Continuation<*>): Any? =
        resume({ kotlinx.coroutines.delay(duration) }, continuation)

    @Suppress("UNCHECKED_CAST")
    private fun resume(block: suspend () -> Unit, continuation: Continuation<*>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
