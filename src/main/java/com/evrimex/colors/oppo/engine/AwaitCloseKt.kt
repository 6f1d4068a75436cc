/*
 * Suspends a producer until its packet list is closed, then runs the cleanup block.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun PacketList.awaitClose(block: Action) {
    // The list must be the job of the calling coroutine; otherwise this throws before suspending.
    if (coroutineContext[JobElement.Key] !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val waiter = CancellableWaiter(1, continuation.intercepted())
            waiter.prepare()
            (this as ClosablePacketList).onClose(CancellableResume(waiter, 2))
            waiter.awaitResult()
        }
    } finally {
        // This runs in finally, so block runs whether the wait ends normally or by an exception.
        block.invoke()
    }
}
