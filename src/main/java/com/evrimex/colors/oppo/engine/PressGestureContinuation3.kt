/*
 * Wraps a two-argument suspending lambda that passes an AwaitPointerEventScope, the stored
 * handlers and the coroutine scope to TapGestureSupport.detectPress. invoke builds a fresh
 * instance through create and runs its first step. A later resume only rethrows any failure and
 * returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the press handling on the pointer event scope and finishes once it
 * has completed.
 */
class PressGestureContinuation3(
    val packet: CoroutineScope,
    val engine: PressGestureScopeImpl,
    val estimator: UnaryFunction<Any?, Any?>,
    val factor: UnaryFunction<Any?, Any?>,
    val filter: GestureHandler,
    val frame: UnaryFunction<Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Set on the first step, so a resumption skips detection and only finishes.
     */
    var invoked: Boolean = false
    var scope: Any? = null

    /**
     * Builds a new instance with the same handlers and keeps the argument as the event scope that
     * the first step reads.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val continuation = PressGestureContinuation3(packet, engine, estimator, factor, filter, frame, completion)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AwaitPointerEventScope?, p2 as Continuation<Any?>?) as PressGestureContinuation3)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val eventScope = scope as AwaitPointerEventScope?
        val wasInvoked = invoked
        if (wasInvoked) {
            if (!wasInvoked) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // Cleared after being copied to a local, so the suspended instance no longer holds the
            // event scope.
            scope = null
            invoked = true
            val outcome = TapGestureSupport.detectPress(
                eventScope, packet, engine, estimator, factor, filter, frame, this
            )
            val suspended = COROUTINE_SUSPENDED
            // On suspension the marker is passed up, and this instance is resumed later with the
            // detector's result.
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
