/*
 * A suspend lambda of arity two whose variant byte picks one of four bodies. Variants 0, 1 and 3
 * build a chain of wrappers over the owner's store data or its updates and pass it, with an
 * action, to ThrowableFormatter.accumulator. Variant 2 passes the owner's store and an edit lambda
 * to AwaitLongPress.filter. Each of these calls gets this instance as its continuation. The
 * started flag splits a first entry, which does the work, from a later resume, which only rethrows
 * a failure and finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * owner supplies the host, whose store is read by variants 0, 2 and 3, and the updates read by
 * variant 1; it is also handed to every step and action built here.
 */
class BranchingCoroutine(
    @JvmField val owner: TrimSource,
    completion: Continuation<*>?,
    // selects which of the four bodies this instance runs
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    // set once the body has been entered
    @JvmField
    var started: Boolean = false

    /**
     * The value argument is ignored; variants 0 to 2 are copied as they are, and any other byte,
     * negative ones included, yields variant 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0.toByte() -> BranchingCoroutine(owner, completion, 0.toByte())
            1.toByte() -> BranchingCoroutine(owner, completion, 1.toByte())
            2.toByte() -> BranchingCoroutine(owner, completion, 2.toByte())
            else -> BranchingCoroutine(owner, completion, 3.toByte())
        }
    }

    /**
     * Runs the first step on a fresh copy bound to completion, so this instance's started flag is
     * never changed by invoke; a completion that is not a Continuation fails the cast.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as BranchingCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Unit is returned when a body finishes without suspending and when a resumed body
        // completes normally.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                // started is the only resume state: false means the first entry, true means the
                // suspended call has come back with result.
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        // On resume result holds the outcome of the suspended call; a failure is
                        // rethrown here, otherwise the body ends with Unit.
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // A start that already carries a failure is rethrown before any wrapper is
                    // built.
                    ResultChecks.throwIfFailure(result)
                    val data = StoreAccess.storeOf(owner.host).data
                    val distinct = BitmapConverter.index(FlowDispatcher(data, 8.toByte()))
                    val mapped = FlowDispatcher(distinct, 11.toByte())
                    val adapter = OwnerFlowAdapter(mapped, owner, 5.toByte())
                    val step = SuspendStep(owner, null, 0.toByte())
                    val invoker = SuspendingInvoker(adapter, step, 1.toByte())
                    val action = SamplerCoroutine(owner, null, 0.toByte())
                    // started is set before the call so that, if the call suspends and later
                    // resumes this continuation, invokeSuspend takes the resume branch instead of
                    // building the chain again.
                    started = true
                    // Only the identity of the COROUTINE_SUSPENDED marker is checked; any other
                    // return means the call finished at once, and its value is dropped in favour
                    // of Unit.
                    if (ThrowableFormatter.accumulator(invoker, action, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            1.toByte() -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Unlike variant 0, this body starts from owner.updates instead of the store
                    // data.
                    val updates = owner.updates
                    val binder = SuspendBinder(updates, owner, 0.toByte())
                    val step = SuspendStep(owner, null, 1.toByte())
                    val invoker = SuspendingInvoker(binder, step, 1.toByte())
                    val action = SamplerCoroutine(owner, null, 1.toByte())
                    started = true
                    if (ThrowableFormatter.accumulator(invoker, action, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            2.toByte() -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Variant 2 builds no chain and only edits the owner's store through
                    // AwaitLongPress.filter.
                    val store = StoreAccess.storeOf(owner.host)
                    val edit = StoreEditLambda(2, null, 4.toByte())
                    started = true
                    if (AwaitLongPress.filter(store, edit, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    val data = StoreAccess.storeOf(owner.host).data
                    val mapped = FlowDispatcher(data, 12.toByte())
                    // In this body the mapping wrapper is applied before the index call, whereas
                    // variant 0 indexes before mapping.
                    val distinct = BitmapConverter.index(Prefetcher(mapped, 4.toByte()))
                    val binder = SuspendBinder(distinct, owner, 1.toByte())
                    val step = SuspendStep(owner, null, 2.toByte())
                    val invoker = SuspendingInvoker(binder, step, 1.toByte())
                    val wrapped = Prefetcher(invoker, 5.toByte())
                    // The action is a variant-2 instance with no completion; if it is run through
                    // invoke, create copies it with a real completion, so its store edit runs as a
                    // coroutine of its own.
                    val action = BranchingCoroutine(owner, null, 2.toByte())
                    started = true
                    if (ThrowableFormatter.accumulator(wrapped, action, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        // Holds COROUTINE_SUSPENDED only when the awaited call suspended, and Unit in every other
        // case.
        return outcome
    }
}
