/*
 * Runs two suspend bodies over one StoreCore, selected by variant, as a resumable state machine
 * driven by label. Variant 0 waits for the store's initialization tasks and then collects the
 * coordinator's buffered updates into a StoreCollector; variant 1 returns the store's state,
 * initializing it first unless it is closed. CoroutineTask variant 0 runs variant 1 in the store
 * scope's context to get the value it emits first.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Two coroutine bodies working on a [StoreCore]; [variant] selects the body that runs.
 */
class StoreTask(
    @JvmField val store: StoreCore,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 start, 1 after the first suspending step, 2 after the final call; any other
     * value goes to Errors.illegalState.
     */
    @JvmField
    var label: Byte = 0

    /**
     * The copy keeps the store and variant; value is ignored, so each run starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val store = this.store
        return when (variant.toInt()) {
            0 -> StoreTask(store, completion, 0)
            else -> StoreTask(store, completion, 1)
        }
    }

    /**
     * The first argument must be a CoroutineScope, though neither body uses it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any? = Unit
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as StoreTask).invokeSuspend(unit)
            else -> (create(scope, completion) as StoreTask).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val store = this.store
        when (variant.toInt()) {
            0 -> {
                // Waits for initialization, then forwards the coordinator's updates.
                val unit: Any? = Unit
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(outcome)
                        val initTasks = store.initTasks
                        label = 1
                        // Updates are forwarded only after the initialization tasks' deferred
                        // result has completed.
                        if ((initTasks.deferred as AwaitableResult).await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(outcome)
                    2 -> {
                        ResultChecks.throwIfFailure(outcome)
                        return unit
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val updates = FlowOps.withBuffer((store.coordinator() as Coordinator).updates, -1)
                val collector = StoreCollector(store, 4)
                // The updates are collected at label 2, so resumption there just finishes.
                label = 2
                if (updates.collectInto(collector, this) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                // Reads the state, initializing the store first; read errors become a failure state.
                val stateHolder = store.stateHolder
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(outcome)
                        // A closed store is returned as is, without initializing or reading.
                        if (stateHolder.current() is ClosedState) {
                            return stateHolder.current()
                        }
                        // Exceptions from readAndInit, whether thrown at once or delivered on
                        // resumption at label 1, are returned as ReadFailure values rather than
                        // thrown.
                        try {
                            label = 1
                            if (store.readAndInit(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return ReadFailure(e, -1)
                        }
                    }
                    1 -> try {
                        ResultChecks.throwIfFailure(outcome)
                    } catch (e: Throwable) {
                        return ReadFailure(e, -1)
                    }
                    2 -> {
                        ResultChecks.throwIfFailure(outcome)
                        return outcome as StoreState?
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // readState is called outside the try, so its failures propagate to the caller.
                label = 2
                val state = store.readState(false, this)
                if (state === suspended) {
                    return suspended
                }
                return state as StoreState?
            }
        }
    }
}
