/*
 * Wraps one batch submission as a two-argument suspend lambda. invoke builds a fresh copy bound to
 * the given continuation through create, then runs invokeSuspend. invokeSuspend asks the host's
 * engine to submit the three item lists with the options, frame config and time, then awaits the
 * returned Deferred. hasStarted records that the await was reached, so a later resume only checks
 * the delivered value for failure and returns it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

class BatchSubmitLambda(
    @JvmField val host: EngineHost,
    collector: Continuation<Any?>?,
    @JvmField val firstItems: List<Any?>,
    @JvmField val secondItems: List<Any?>,
    @JvmField val thirdItems: List<Any?>,
    @JvmField val options: BatchOptions,
    @JvmField val frameConfig: FrameConfig,
    @JvmField val time: Long
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {

    // 是否已进入挂起后的阶段
    @JvmField
    var hasStarted: Boolean = false

    /**
     * On first entry hasStarted is false; on re-entry after the await suspended, value carries the
     * awaited outcome.
     */
    override fun invokeSuspend(value: Any?): Any? {
        if (hasStarted) {
            ResultChecks.throwIfFailure(value)
            return value
        }
        ResultChecks.throwIfFailure(value)
        val service = host.getEngine()
        val deferred = service.submitBatch(firstItems, secondItems, thirdItems, options, frameConfig, time)
        // Set before awaiting so that a resume lands in the early-return branch instead of
        // submitting the batch a second time.
        hasStarted = true
        val result = (deferred as Deferred<Any?>).await(this)

        return result
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // The value argument is ignored; the copy shares every captured field but starts with
        // hasStarted false.
        return BatchSubmitLambda(host, completion, firstItems, secondItems, thirdItems, options, frameConfig, time)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        return (create(p1, p2 as Continuation<Any?>?) as BatchSubmitLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}
