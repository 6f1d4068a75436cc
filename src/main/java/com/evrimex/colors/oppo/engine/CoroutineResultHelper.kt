/*
 * Collects source into collector through a CatchingCollector that records any failure thrown
 * downstream in a shared ValueRef. A failure raised upstream is returned instead of thrown. On the
 * first call (label 0) the ref is stored in the continuation and collection starts, and
 * COROUTINE_SUSPENDED is passed back if collection suspends. On resume (label 1) the ref is read
 * back. Normal completion returns null.
 */
package com.evrimex.colors.oppo.engine

import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

abstract class CoroutineResultHelper {
    companion object {
        @JvmStatic
        fun catchFailure(source: StreamSource, collector: StreamCollector, target: Continuation<Any?>): Serializable? {
            val continuation: CatchContinuation
            if (target is CatchContinuation && (target.label and Int.MIN_VALUE) != 0) {
                target.label -= Int.MIN_VALUE
                continuation = target
            } else {
                continuation = CatchContinuation(target)
            }
            val result = continuation.result
            val failureRef: ValueRef
            val caught: Throwable
            if (continuation.label == 0) {
                ResultChecks.throwOnFailure(result)
                failureRef = ValueRef()
                caught = try {
                    val forwarding = CatchingCollector(collector, failureRef, 1.toByte())
                    continuation.failureRef = failureRef
                    // The ref and the label are stored before collect, so a resume lands in the
                    // label 1 branch with the same failureRef.
                    continuation.label = 1
                    val outcome = source.collect(forwarding, continuation)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    return null
                } catch (e: Throwable) {
                    e
                }
            } else if (continuation.label == 1) {
                failureRef = continuation.failureRef
                caught = try {
                    ResultChecks.throwOnFailure(result)
                    return null
                } catch (e: Throwable) {
                    e
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failure thrown downstream, or the cancellation of this job, is rethrown as is
            val downstream = failureRef.value as Throwable?
            if (downstream == null || downstream != caught) {
                // If caught is the job's own cancellation cause, it is rethrown rather than
                // returned, so cancellation is never turned into a value.
                val job = continuation.context.get(JobKey.instance) as Job?
                if (job == null || !job.isCancelled || job.cancellationCause() != caught) {
                    if (downstream == null) {
                        return caught
                    }
                    // When a downstream failure and a different upstream exception both exist, the
                    // one that is not a CancellationException is thrown and the other is attached
                    // to it as suppressed.
                    if (caught is CancellationException) {
                        MathUtils.addSuppressed(downstream, caught)
                        throw downstream
                    }
                    MathUtils.addSuppressed(caught, downstream)
                    throw caught
                }
            }
            throw caught
        }
    }
}
