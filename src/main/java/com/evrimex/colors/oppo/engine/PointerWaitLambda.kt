/*
 * Runs one of three pointer bodies as a resumable suspend block, with target read as a Phase, an
 * Action or a one-argument function depending on kind. create copies target and kind into a fresh
 * instance that holds the AwaitPointerEventScope, and invoke runs it at once. The resumed flag
 * separates a first run, which starts the wait, from a resume, which only rethrows a failed result
 * before the body goes on.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

// Suspend block over an AwaitPointerEventScope. The kind picks the body:
// 0 waits with the given pass, 1 waits and then runs the action,
// 2 reports for every Initial-pass event whether any change was consumed.
class PointerWaitLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    var resumed = false
    var scopeHolder: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val instance: PointerWaitLambda = when (kind.toInt()) {
            0 -> PointerWaitLambda(target, completion, 0)
            1 -> PointerWaitLambda(target, completion, 1)
            else -> PointerWaitLambda(target, completion, 2)
        }
        instance.scopeHolder = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val thisScope = p1 as AwaitPointerEventScope
        val completion = p2 as Continuation<Any?>
        val continuation = create(thisScope, completion) as PointerWaitLambda
        val result = continuation.invokeSuspend(UnitValue.Unit)
        // The kind 2 body returns only COROUTINE_SUSPENDED or throws, so invoke reports suspension
        // for it directly.
        return if (kind.toInt() == 0 || kind.toInt() == 1) result else COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = result
        val scopeLocal = scopeHolder as AwaitPointerEventScope?
        when (kind.toInt()) {
            0 -> {
                when {
                    resumed -> CoroutineUtils.throwOnFailure(value)
                    else -> {
                        CoroutineUtils.throwOnFailure(value)
                        val phase = target as Phase?
                        scopeHolder = null
                        resumed = true
                        value = AwaitChanges.waitForUpOrCancellation(scopeLocal, phase, this)
                        if (value === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }
                // On both paths value is what the wait produced, and that is returned to the
                // caller.
                return value
            }
            1 -> {
                when {
                    resumed -> CoroutineUtils.throwOnFailure(value)
                    else -> {
                        CoroutineUtils.throwOnFailure(value)
                        scopeHolder = null
                        resumed = true
                        // The awaited result is dropped; the action runs only after the wait
                        // completes, either directly or on a resume.
                        if (AwaitChanges.await(scopeLocal, this, 2) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }
                (target as Action).invoke()
                return UnitValue.Unit
            }
            else -> {
                when {
                    resumed -> CoroutineUtils.throwOnFailure(value)
                    else -> {
                        CoroutineUtils.throwOnFailure(value)
                        // Unlike kinds 0 and 1, kind 2 keeps the scope, because the loop waits on
                        // it again after each resume.
                        scopeHolder = scopeLocal
                        resumed = true
                        value = scopeLocal!!.awaitPointerEvent(Phase.Initial, this)
                        if (value === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }
                // Runs until the scope suspends; the scope is kept for every resume.
                while (true) {
                    // An event with no changes gives false; otherwise this is true as soon as one
                    // change is marked consumed.
                    val hasClickedOutside = (value as PointerEvent).changes
                        .any { it.consumed }
                    (target as UnaryFunction<Any?, Any?>).invoke(hasClickedOutside)
                    scopeHolder = scopeLocal
                    resumed = true
                    // Each wait uses the Initial pass, so the function sees an event before
                    // handlers that read later passes.
                    value = scopeLocal!!.awaitPointerEvent(Phase.Initial, this)
                    if (value === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
            }
        }
    }
}
