@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.util.Log
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

/**
 * Waits for the given delay, then cancels the pending focus and metering operation.
 *
 * @property delayMillis The duration to wait before auto-canceling, kept as a short.
 * @property focusController The controller whose active request is cleared.
 */
class AutoCancelCoroutine(
    delay: Long,
    @JvmField val focusController: CameraFocusController,
    @JvmField val bitmapBatchFactory: BitmapBatchFactory,
    @JvmField val estimator: FocusEstimator,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), UnaryFunction<Any?, Any?> {

    @JvmField
    val delayMillis: Short = delay.toInt().toShort()

    @JvmField
    var delayStarted: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return AutoCancelCoroutine(delayMillis.toLong(), focusController, bitmapBatchFactory, estimator, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as AutoCancelCoroutine).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delay = delayMillis.toLong()
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        val started = delayStarted
        // On resume after the delay, only the result is checked and execution falls through to the
        // cancel steps.
        if (started) {
            if (!started) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.checkResult(result)
        } else {
            CoroutineUtils.checkResult(result)
            // Set before suspending so that the resume takes the other branch and does not wait
            // again.
            delayStarted = true
            if (Delays.suspendFor(delay, this) == pipeline) {
                return pipeline
            }
        }

        if (Log.isLoggable("CXCP", 3)) {
            Log.d("CXCP", "triggerAutoCancel: auto-canceling after $delay ms")
        }
        // Fails the pending result first, then clears the active request under its lock.
        estimator.cancelWith(CancellationError("Cancelled by cancelFocusAndMetering()", 0, 0))
        val meteringState = focusController.meteringState
        synchronized(meteringState.lock) {
            meteringState.activeRequest = null
        }
        // Listeners are notified only after the lock is released and the request is null.
        meteringState.notifyChanged()
        bitmapBatchFactory.complete()
        return VoidResult.anamorphic
    }
}
