/*
 * Static helpers that suspend a coroutine: wait until it is cancelled, wait a number of
 * milliseconds, or wait a duration converted to milliseconds. Timed waits build a cancellable
 * waiter on the intercepted continuation. They hand it to the DelayScheduler found as the
 * context's interceptor, or to the default provider when the interceptor is not one. delayFor and
 * delayForDuration return the suspension marker when they suspend and Unit otherwise.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit

abstract class DelaySupport {

    companion object {

        // 挂起直到协程被取消
        @JvmStatic
        fun awaitIndefinitely(continuation: SuspendContinuation) {
            var frame: AwaitFrame? = null
            if (continuation is AwaitFrame) {
                val label = continuation.label
                // The sign bit of label marks a frame being re-entered by this function; clearing
                // it lets the frame be reused instead of allocating a new one.
                if ((label and Int.MIN_VALUE) != 0) {
                    continuation.label = label - Int.MIN_VALUE
                    frame = continuation
                }
            }
            if (frame == null) {
                frame = AwaitFrame(continuation)
            }
            val result = frame.result
            val label = frame.label
            // Label 1 means the frame is resuming after it suspended; any other nonzero label is
            // an invalid state.
            if (label != 0) {
                if (label != 1) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ResultChecks.throwIfFailure(result)
            } else {
                ResultChecks.throwIfFailure(result)
                frame.label = 1
                val waiter = CancellableWaiter(1, ContinuationIntrinsics.intercepted(frame))
                waiter.initCancellability()
                // No resume is scheduled for this waiter here, so returning on the marker leaves
                // the coroutine parked.
                if (waiter.getResult() === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return
                }
            }
            ErrorHelper.throwNothingValue()
        }

        @JvmStatic
        fun delayFor(timeMillis: Long, continuation: CoroutineContinuation?): Any? {
            // Zero or negative times return Unit at once without creating a waiter.
            if (timeMillis > 0L) {
                val waiter = CancellableWaiter(1, ContinuationIntrinsics.intercepted(continuation))
                waiter.initCancellability()
                // Long.MAX_VALUE schedules no timer, so the waiter stays suspended until something
                // else completes or cancels it.
                if (timeMillis < Long.MAX_VALUE) {
                    delayProviderOf(waiter.context).scheduleResume(timeMillis, waiter)
                }
                val outcome = waiter.getResult()
                if (outcome === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun delayForDuration(duration: Long, continuation: CoroutineContinuation?): Any? {
            val outcome = delayFor(toDelayMillis(duration), continuation)
            if (outcome === SuspensionMarker.COROUTINE_SUSPENDED) {
                return outcome
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun delayProviderOf(context: CoroutineContext): DelayScheduler {
            // Only the interceptor element is consulted, so a dispatcher that also implements
            // DelayScheduler supplies its own timing.
            val element = context.get(Interceptors.KEY)
            val scheduler = if (element is DelayScheduler) element else null
            return scheduler ?: DefaultDelayProvider.instance
        }

        // 将时长换算为毫秒，不足一毫秒的部分向上取整
        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            // Example: 1.5 ms plus 999999 ns is just under 2.5 ms, giving 2 whole ms, while
            // exactly 1 ms stays 1 ms; zero or negative durations give 0.
            val sign = if (duration > 0L) 1 else 0
            if (sign == 1) {
                return DurationValue.toWholeMillis(
                    DurationValue.add(duration, DurationFactory.fromLong(999999L, DurationUnit.NANOSECONDS))
                )
            }
            if (sign == 0) {
                return 0L
            }
            // Unreachable in practice, since sign can only be 0 or 1.
            ErrorHelper.noWhenBranchMatched()
            return 0L
        }
    }
}
