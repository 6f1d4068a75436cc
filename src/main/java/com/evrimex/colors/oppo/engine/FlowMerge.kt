/*
 * Wraps an upstream flow so that an extra action runs around its collection, with the mode fixed
 * at construction. Mode 0 collects the upstream into the given collector. If that fails, it calls
 * the action with a collector that only reports the failure and rethrows the failure afterwards.
 * On success, it calls the action with a wrapped downstream collector that is released once the
 * action returns. Other modes collect through a catching helper that yields the upstream error or
 * null, and pass any error to the action together with the downstream collector. Both paths keep
 * their progress in a continuation frame whose label, collector, index and saved slots let a
 * resumed call continue at the right step.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMerge(
    @JvmField val flow: Flow<Any?>,
    @JvmField val action: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val mode: Byte
) : Flow<Any?> {

    // Mode 0 runs [action] after [flow] completes or fails; other modes run it only when [flow] fails.
    override fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        var current: FlowCollector<Any?>? = collector
        val unit = UnitValue.instance
        var index = 0
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // Reuse the frame when resuming, otherwise start a new one
                val frame: OnCompletionContinuation
                // A frame whose label carries the Int.MIN_VALUE bit is one being resumed, and
                // clearing that bit restores the real step label. Any other continuation gets a
                // fresh frame that wraps the caller.
                if (continuation is OnCompletionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = OnCompletionContinuation(this, continuation)
                }
                val result = frame.result
                var failure: Throwable? = null
                // Labels: 0 is the first call, 1 resumes upstream collection, 2 resumes the
                // failure action, and 3 resumes the success action.
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        try {
                            // Collector and index are stored before collecting so that a resume at
                            // label 1 can restore them.
                            frame.collector = collector
                            frame.index = 0
                            frame.label = 1
                            if (flow.collect(collector, frame) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // An upstream exception is caught rather than thrown, so the action
                            // still runs before the exception propagates.
                            failure = e
                        }
                    }
                    1 -> {
                        index = frame.index
                        current = frame.collector
                        try {
                            ResultUtils.throwIfFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        val saved = frame.saved as Throwable
                        ResultUtils.throwIfFailure(result)
                        // After the action finishes on the failure path, the upstream failure is
                        // rethrown, so completion handling does not swallow it.
                        throw saved
                    }
                    3 -> {
                        val safeCollector = frame.saved as SafeValueCollector
                        try {
                            ResultUtils.throwIfFailure(result)
                        } catch (e: Throwable) {
                            // The wrapped collector is released both when the action throws and
                            // when it completes.
                            safeCollector.releaseIntercepted()
                            throw e
                        }
                        safeCollector.releaseIntercepted()
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    val failedCollector = FailedCollector(failure)
                    frame.collector = null
                    // The failure is saved in the frame because, if the action suspends, label 2
                    // must still be able to rethrow it.
                    frame.saved = failure
                    frame.index = index
                    frame.label = 2
                    if (CompletionActions.invokeSafely(failedCollector, action, failure, frame) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                // On normal completion the action receives the downstream collector wrapped with
                // the frame's context, and a null cause.
                val safeCollector = SafeValueCollector(current, frame.context)
                val outcome = try {
                    frame.collector = null
                    frame.saved = safeCollector
                    frame.index = index
                    frame.label = 3
                    action.invoke(safeCollector, null, frame)
                } catch (e: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
                safeCollector.releaseIntercepted()
                return unit
            }
            else -> {
                val frame: CatchContinuation
                if (continuation is CatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CatchContinuation(this, continuation)
                }
                var result = frame.result
                when (frame.label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        frame.collector = collector
                        frame.index = 0
                        frame.label = 1
                        // collectCatching returns the caught upstream throwable, or null when the
                        // upstream completed normally.
                        result = CatchSupport.collectCatching(flow, collector, frame)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        index = frame.index
                        current = frame.collector
                        ResultUtils.throwIfFailure(result)
                    }
                    2 -> {
                        ResultUtils.throwIfFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // No error means nothing to handle, so the call completes with Unit. For example,
                // an upstream that emits three values and then completes never reaches the action.
                val error = result as Throwable? ?: return unit
                frame.collector = null
                frame.index = index
                frame.label = 2
                // The action gets the restored downstream collector and the error, so it can emit
                // replacement values. Its own result is discarded and Unit is returned.
                if (action.invoke(current, error, frame) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
