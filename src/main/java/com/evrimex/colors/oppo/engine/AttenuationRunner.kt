/*
 * Runs a three-argument coroutine body that dispatches progress work through the detector. invoke
 * builds a fresh runner on the given continuation, keeps the receiver as target and starts it. The
 * first pass wraps target and engine in a ProgressFunction and passes it, with estimator, to
 * detector.dispatch. It passes on the suspension marker when dispatch suspends, and a later resume
 * only rethrows a failed result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

class AttenuationRunner(
    val detector: ValueSource,
    val engine: ValueBinder,
    val estimator: Float,
    collector: Continuation<Any?>,
) : SuspendLambdaBase(3, collector), Function3<Any?, Any?, Any?, Any?> {
    var target: CollectTarget? = null
    var invoked: Boolean = false

    /**
     * The second argument is cast to Slot and then unused; each call gets a new runner, so target
     * and invoked start fresh.
     */
    override fun invoke(receiver: Any?, input: Any?, continuation: Any?): Any? {
        val target = receiver as CollectTarget
        val slot = input as Slot
        val collector = continuation as Continuation<Any?>
        val attenuationRunner = AttenuationRunner(detector, engine, estimator, collector)
        attenuationRunner.target = target
        return attenuationRunner.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val target = this.target
        val collector = invoked
        if (!collector) {
            CoroutineUtils.throwOnFailure(result)
            val progressFunction = ProgressFunction(target, engine)
            // The target now lives only in the ProgressFunction, so the runner stops holding it
            // before dispatch.
            this.target = null
            // Set before dispatch so that a resume after suspension skips this branch and only
            // checks the delivered result.
            invoked = true
            val outcome = detector.dispatch(progressFunction, estimator, this)
            val suspendCoroutine = CoroutineMarker.COROUTINE_SUSPENDED
            return if (outcome == suspendCoroutine) suspendCoroutine else Unit
        }
        if (!collector) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(result)
        return Unit
    }
}
