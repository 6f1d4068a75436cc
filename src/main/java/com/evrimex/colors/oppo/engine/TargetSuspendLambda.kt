/*
 * One class carries four suspend bodies, each driving a different target: an OffsetHolder's
 * delegate, a Sampler, a Producer, or a GradientState the body parks on. invoke builds a fresh
 * copy through create and runs its invokeSuspend once with Unit. On that first run the body calls
 * into its target, passing this object as the continuation. If the target returns
 * COROUTINE_SUSPENDED, that marker is passed up, and a later resume re-enters invokeSuspend with
 * started already true. The started flag is the only state each instance keeps between those two
 * entries.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambda bodies merged into one class; [kind] selects which body runs on [target].
public class TargetSuspendLambda(
    public val target: Any?,
    completion: Continuation<Any?>?,
    public val kind: Byte
) : SuspendLambdaBase(1, completion), ObjectFunction {
    /**
     * False until the first invokeSuspend call. After that, each argument is treated as a resume
     * result.
     */
    public var started: Boolean = false

    /**
     * Casts the target to the type its kind expects, so a mismatched target throws here. Any kind
     * outside 0 to 2 is rebuilt as kind 3.
     */
    public override fun create(completion: Continuation<Any?>?): Continuation<Any?> =
        when (kind) {
            0.toByte() -> TargetSuspendLambda(target as OffsetHolder, completion, 0)
            1.toByte() -> TargetSuspendLambda(target as Sampler, completion, 1)
            2.toByte() -> TargetSuspendLambda(target as Producer, completion, 2)
            else -> TargetSuspendLambda(target as GradientState, completion, 3)
        }

    /**
     * Each call builds a fresh instance through create, so the started flag is never shared
     * between invocations. The argument must be a Continuation or null.
     */
    public override fun invoke(o: Any?): Any? {
        val collector = o as Continuation<Any?>?
        return when (kind) {
            // All four branches do the same thing because create carries the kind over; for
            // example, invoke on an instance of kind 5 makes create build kind 3, so the
            // GradientState body runs.
            0.toByte() -> (create(collector) as TargetSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
            1.toByte() -> (create(collector) as TargetSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
            2.toByte() -> (create(collector) as TargetSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(collector) as TargetSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the target suspended, and otherwise the body's result;
     * every path first hands the incoming result to throwOnFailure before touching the target.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On the first entry the result is the Unit that invoke passed in.
                    CoroutineUtils.throwOnFailure(result)
                    // Set before the delegate runs, so a later resume takes the resumed branch and
                    // rethrows a failed result instead of starting the body again.
                    started = true
                    // This lambda is passed as the continuation, so the delegate resumes this same
                    // instance when it finishes.
                    val o1 = (target as OffsetHolder).delegate.execute(this)
                    // When the delegate completes without suspending, its return value is dropped
                    // and the body gives Unit.
                    if (o1 === COROUTINE_SUSPENDED) return o1
                }
                return UnitValue.INSTANCE
            }
            1.toByte() -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, kinds 1 and 2 return the value the suspended call delivered.
                    // Kinds 0 and 3 return Unit.
                    return result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    started = true
                    // Unlike kind 0, the sampled value is returned directly when the call
                    // completes at once.
                    val o1 = (target as Sampler).sample(this)
                    if (o1 === COROUTINE_SUSPENDED) return o1
                    return o1
                }
            }
            2.toByte() -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    started = true
                    // The Producer is called with this lambda as its continuation, and its value
                    // is returned in the same way as for kind 1.
                    val o1 = (target as Producer).invoke(this)
                    if (o1 === COROUTINE_SUSPENDED) return o1
                    return o1
                }
            }
            else -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The cast comes before the flag is set, so a wrong target throws while
                    // started is still false.
                    val gradientState = target as GradientState
                    started = true
                    // The waiter is stored on gradientState after the flag is set. This body stays
                    // suspended until something resumes that stored waiter.
                    val waiter = SuspendWaiter(1, AttenuateUtil.intercepted(this))
                    waiter.prepare()
                    gradientState.flagHolder.flag.setValue(true)
                    gradientState.waiter = waiter
                    // Any value from getResult other than COROUTINE_SUSPENDED is discarded, and
                    // the body gives Unit.
                    if (waiter.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
