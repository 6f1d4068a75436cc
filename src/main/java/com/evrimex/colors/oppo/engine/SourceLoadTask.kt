/*
 * Runs a one-step coroutine body whose action depends on mode: 0 awaits load on the source's
 * provider, 1 awaits its firstResult, and any other value awaits its secondResult. create and
 * invoke copy the mode into a new instance so that each run keeps its own suspended flag, and
 * invoke then starts that instance with the empty result placeholder. The flag is set before the
 * suspending call. When the coroutine is resumed, invokeSuspend only checks the incoming result
 * for failure and returns it as the final value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * 协程体：按 [mode] 选择 [source] 的提供者上的操作并等待其结果。
 */
class SourceLoadTask(
    @JvmField val source: AsyncSource,
    collector: Continuation<Any?>,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {
    /**
     * False only before the first invokeSuspend call on this instance; it decides whether an
     * incoming value is a resume result or the start signal.
     */
    @JvmField
    var suspended: Boolean = false

    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val mode = this.mode
        val source = this.source
        // Any mode other than 0 or 1 becomes 2 in the copy, and invokeSuspend handles 2 the same
        // way as every other value outside 0 and 1.
        return when (mode.toInt()) {
            0 -> SourceLoadTask(source, collector, 0)
            1 -> SourceLoadTask(source, collector, 1)
            else -> SourceLoadTask(source, collector, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val empty = EmptyResult.INSTANCE
        val scope = o as CoroutineScope
        val collector = o1 as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (create(scope, collector) as SourceLoadTask).invokeSuspend(empty)
            1 -> (create(scope, collector) as SourceLoadTask).invokeSuspend(empty)
            else -> (create(scope, collector) as SourceLoadTask).invokeSuspend(empty)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val mode = this.mode
        val source = this.source
        val suspendedMarker = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            // Returns whatever load returns: the final value at once, or COROUTINE_SUSPENDED so
            // the caller waits for the resume.
            0 -> {
                val suspended = this.suspended
                if (suspended) {
                    if (suspended) {
                        ResultChecks.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    val provider = source.provider()
                    // Set before load, so that a resume after suspension takes the first branch
                    // instead of loading again.
                    this.suspended = true
                    result = provider.load(this)
                    if (result === suspendedMarker) {
                        result = suspendedMarker
                    }
                }
                return result
            }
            1 -> {
                val suspended = this.suspended
                if (suspended) {
                    if (suspended) {
                        ResultChecks.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    // The PendingValue from firstResult must also be an AwaitableValue, or the
                    // cast below throws ClassCastException.
                    val tracker: PendingValue<*> = source.provider().firstResult()
                    this.suspended = true
                    result = (tracker as AwaitableValue).awaitValue(this)
                    if (result === suspendedMarker) {
                        result = suspendedMarker
                    }
                }
                return result
            }
            else -> {
                val suspended = this.suspended
                if (suspended) {
                    if (suspended) {
                        ResultChecks.throwIfFailed(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwIfFailed(result)
                    // Same steps as mode 1, but the awaited value comes from secondResult.
                    val tracker: PendingValue<*> = source.provider().secondResult()
                    this.suspended = true
                    result = (tracker as AwaitableValue).awaitValue(this)
                    if (result === suspendedMarker) {
                        result = suspendedMarker
                    }
                }
                return result
            }
        }
    }
}
