/*
 * Suspend lambda that forwards the controller's event stream to the action dispatcher. On its
 * first run it collects controller.state.events with a CollectorAction that wraps the dispatcher.
 * It returns Unit once collection ends, either directly or after being resumed. Each invocation
 * works on a fresh copy that shares the controller and dispatcher.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ThresholdCollectorContinuation(
    @JvmField val controller: ImageColorsController,
    @JvmField val dispatcher: ImageColorsActionDispatcher,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return ThresholdCollectorContinuation(controller, dispatcher, continuation)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as CoroutineScope?, second as Continuation<Any?>) as ThresholdCollectorContinuation)
            .invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            // Resumed after the collection suspended
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwIfFailure(result)
        } else {
            ResultUtils.throwIfFailure(result)
            val events = controller.state.events
            val action = CollectorAction(dispatcher)
            // started is set before collecting so that a resume takes the first branch, where only
            // a failed result is rethrown before the lambda completes with Unit.
            this.started = true
            val outcome = events.collect(action, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }
}
