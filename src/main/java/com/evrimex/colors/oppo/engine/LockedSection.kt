/*
 * Runs block while holding the mutex of a StateSlot, as a two-argument suspend lambda whose fields
 * carry state across suspensions. Label 0 builds a PrefetchDispatcher token from the scope's Job,
 * hands it to the slot through takeOver and locks the slot's mutex. Label 1 invokes the block, and
 * label 2 receives the block's resumed result. On every finishing path the slot's owner is cleared
 * only while it is still this token, and the mutex is unlocked before the value or failure is
 * passed on.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedSection(
    val channel: ChannelSource,
    val state: StateSlot,
    val block: (Any?) -> Any?,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // State kept between suspensions
    var owner: PrefetchDispatcher? = null
    var mutex: LockHandle? = null
    /**
     * Holds the block while at label 1 and the StateSlot while at label 2.
     */
    var pending: Any? = null
    var heldState: StateSlot? = null
    /**
     * 0 before locking, 1 once the lock is requested, 2 once the block has been invoked;
     * invokeSuspend branches on it.
     */
    var label: Byte = 0
    var scope: Any? = null

    /**
     * The scope is stored on the new instance because label 0 reads its Job from it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val section = LockedSection(channel, state, block, completion)
        section.scope = value
        return section
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as LockedSection)
            .invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentScope = scope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val held: StateSlot
        val heldMutex: LockHandle
        val token: PrefetchDispatcher
        var value: Any? = result
        var failure: Throwable? = null
        if (label.toInt() == 2) {
            held = pending as StateSlot
            heldMutex = mutex!!
            token = owner!!
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val action: (Any?) -> Any?
            if (label.toInt() == 1) {
                held = heldState!!
                action = pending as (Any?) -> Any?
                heldMutex = mutex!!
                token = owner!!
                ResultChecks.throwOnFailure(result)
            } else if (label.toInt() == 0) {
                ResultChecks.throwOnFailure(result)
                val job = currentScope!!.coroutineContext.get(JobKey.instance) as Job
                token = PrefetchDispatcher(channel, job)
                held = state
                held.takeOver(token)
                val sectionMutex = held.mutex
                // Every field is written before lock, so if lock suspends, the label 1 resume
                // finds the token, mutex, block and slot.
                scope = null
                owner = token
                mutex = sectionMutex
                action = block
                pending = action
                heldState = held
                label = 1
                if (sectionMutex.lock(this) === suspended) {
                    return suspended
                }
                heldMutex = sectionMutex
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                scope = null
                owner = token
                mutex = heldMutex
                pending = held
                heldState = null
                // The label advances to 2 before the block runs, so a resume after the block
                // suspends goes to cleanup and does not invoke the block again.
                label = 2
                value = action.invoke(this)
            } catch (e: Throwable) {
                failure = e
            }
            // A suspended block returns here while the mutex stays locked; unlocking waits for the
            // label 2 resume.
            if (failure == null && value === suspended) {
                return suspended
            }
        }
        // Give up ownership of the slot if still held, then release the mutex, even when the block failed
        try {
            val current = held.currentOwner
            // The loop stops once the compare-and-set clears this token, or once another owner
            // holds the slot, which is left in place.
            while (!current.compareAndSet(token, null) && current.get() === token) {
            }
        } catch (e: Throwable) {
            (heldMutex as SuspendingLock).unlock(null)
            throw e
        }
        (heldMutex as SuspendingLock).unlock(null)
        if (failure != null) {
            throw failure
        }
        return value
    }
}
