/*
 * Lets callers wait, with a timeout, for a signal delivered through pending entries kept in a
 * shared list. Construction builds a scope from the config's context plus an error handler and
 * launches a ScopeTask that is given this instance; close cancels that scope.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SignalAwaiter(config: ScopeConfig, tag: String) : ClosableHandle {
    val scope: ManagedScope
    val waiters: CopyOnWriteArrayList<Any>

    init {
        val context = (config.contextSource as ContextHolder).context
        val errorListener = config.errorListener as ErrorListener
        scope = Scopes.create(ContextUtils.combine(context, ErrorHandlerElement(errorListener)))
        waiters = CopyOnWriteArrayList<Any>()
        Launcher.launch(scope, null, null, ScopeTask(config, tag, this, null, 8), 3)
    }

    fun awaitSignal(timeoutMillis: Long, continuation: ContinuationFrame): Any? {
        val frame: AwaitFrame
        // A set sign bit marks a frame being resumed; the bit is cleared and the frame reused,
        // otherwise a new frame wraps the caller.
        if (continuation is AwaitFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitFrame(this, continuation)
        }
        var result = frame.result
        val waiter: PendingSignal
        if (frame.label != 0) {
            if (frame.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            waiter = frame.waiter
            CoroutineUtils.checkResult(result)
        } else {
            CoroutineUtils.checkResult(result)
            waiter = PendingSignal()
            // The waiter stays in the list while the timed wait runs and is removed once a result
            // is available.
            waiters.add(waiter)
            val lambda = AwaitSignalLambda(waiter, null, 0)
            frame.waiter = waiter
            frame.label = 1
            result = Timeouts.runWithTimeout(timeoutMillis, lambda, frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // A null result means the timeout elapsed first
        val received = result != null
        waiters.remove(waiter)
        // Returns true if a non-null result arrived before the timeout, false otherwise.
        return received
    }

    override fun close() {
        Scopes.cancel(scope, null)
    }
}
