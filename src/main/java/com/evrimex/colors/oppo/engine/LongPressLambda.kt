/*
 * Detects a long press as a resumable suspend block over an AwaitPointerEventScope, with mode as
 * the resume label. Mode 0 makes a fresh flow set to false and reads the timeout, mode 1 resumes
 * after the first change, mode 2 after the timed wait, and mode 3 after the release wait. Before
 * each suspension the locals are saved into fields, and the matching branch restores them. The
 * flow is shared with the BandUpdateLambda launched on scope, and finishWithFalse resets it on
 * each exit, including failures.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

// Waits for a first change and then for the long-press timeout. When the timeout runs out,
// a band update is launched and the release is awaited and consumed. The shared flag is
// set back to false on every exit after the timeout wait has started.
class LongPressLambda(
    val scope: CoroutineScope?,
    val frame: SpectralBand,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    var stateFlow: StateHolderFlow? = null
    var phase: Phase? = null
    var timeoutMillis: Long = 0L
    /**
     * Keeps the timeoutStage of the first change, which is 1 or 3 past that check, so mode 2 can
     * restore it for the save before the release wait.
     */
    var timeoutStage: Int = 0
    /**
     * Resume label: 0 on a fresh run, 1 to 3 after each suspension point; any other value is
     * reported as a resume before invoke.
     */
    var mode: Byte = 0
    /**
     * The AwaitPointerEventScope passed to create; it is cleared before the release wait, but the
     * local pSlideMVResponse still holds it for that call.
     */
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val instance = LongPressLambda(scope, frame, completion)
        instance.pointerScope = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AwaitPointerEventScope, p2 as Continuation<Any?>)
            as LongPressLambda).invokeSuspend(UnitValue.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pSlideMVResponse = this.pointerScope as AwaitPointerEventScope?
        val mode = this.mode
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        var flow: StateHolderFlow? = null
        var timeout = 0L
        var phase: Phase? = null
        var pointerType = 0
        // Set when the timeout ran out and the release still has to be awaited.
        var timedOut = false

        when (mode.toInt()) {
            0 -> {
                CoroutineUtils.throwOnFailure(value)
                flow = MutableStateFlow(false)
                // The wait limit is the long-press timeout from the scope's view configuration.
                timeout = pSlideMVResponse!!.viewConfiguration.longPressTimeoutMillis
                this.pointerScope = pSlideMVResponse
                this.stateFlow = flow
                phase = Phase.Initial
                this.phase = phase
                this.timeoutMillis = timeout
                this.mode = 1
                // The fields are saved before this call because a suspension re-enters through
                // mode 1 with only those fields.
                value = AwaitChanges.await(pSlideMVResponse, this, 1)
                if (value === suspended) return suspended
            }
            1 -> {
                timeout = this.timeoutMillis
                phase = this.phase
                flow = this.stateFlow
                CoroutineUtils.throwOnFailure(value)
            }
            2 -> {
                pointerType = this.timeoutStage
                timeout = this.timeoutMillis
                phase = this.phase
                flow = this.stateFlow
                try {
                    CoroutineUtils.throwOnFailure(value)
                } catch (e: EventTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    finishWithFalse(flow)
                    throw e
                }
                // If the wait ended before the timeout, the up or cancellation came in time; the
                // flag is reset and no press is reported.
                if (!timedOut) {
                    finishWithFalse(flow)
                    return UnitValue.Unit
                }
            }
            3 -> {
                flow = this.stateFlow
                try {
                    CoroutineUtils.throwOnFailure(value)
                } catch (e: Throwable) {
                    finishWithFalse(flow)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (mode.toInt() == 0 || mode.toInt() == 1) {
            // Only the values 1 and 3 go on; for example, 2 returns Unit without starting the
            // timed wait or touching the flag.
            pointerType = (value as PointerInputChange).timeoutStage
            if (pointerType != 1 && pointerType != 3) {
                return UnitValue.Unit
            }
            try {
                // Kind 0 waits for up or cancellation on the saved phase, and withTimeout limits
                // that wait to timeout milliseconds.
                val engine = PointerWaitLambda(phase, null, 0)
                this.pointerScope = pSlideMVResponse
                this.stateFlow = flow
                this.phase = phase
                this.timeoutMillis = timeout
                this.timeoutStage = pointerType
                this.mode = 2
                if (pSlideMVResponse!!.withTimeout(timeout, engine, this) === suspended) return suspended
            } catch (e: EventTimeoutException) {
                timedOut = true
            } catch (e: Throwable) {
                finishWithFalse(flow)
                throw e
            }
            if (!timedOut) {
                finishWithFalse(flow)
                return UnitValue.Unit
            }
        }

        if (timedOut) {
            try {
                // UNDISPATCHED starts the band update at once on this thread, before the release
                // wait begins, and it works on the same flow as this block.
                Launchers.launchWithDefaults(scope, null, CoroutineStart.UNDISPATCHED,
                    BandUpdateLambda(flow, frame, null, 1), 1)
                this.pointerScope = null
                this.stateFlow = flow
                this.phase = null
                this.timeoutMillis = timeout
                this.timeoutStage = pointerType
                this.mode = 3
                // The phase field was cleared, but the local phase still holds it for this call.
                val released = AwaitChanges.waitForUpOrCancellation(pSlideMVResponse, phase, this)
                if (released === suspended) return suspended
                value = released
            } catch (e: Throwable) {
                finishWithFalse(flow)
                throw e
            }
        }

        // The safe call skips a null result from the release wait; otherwise the release change is
        // marked consumed.
        try {
            (value as PointerInputChange?)?.consume()
        } catch (e: Throwable) {
            finishWithFalse(flow)
            throw e
        }
        finishWithFalse(flow)
        return UnitValue.Unit
    }

    // Sets the shared flag back to false.
    private fun finishWithFalse(flow: StateHolderFlow?) {
        (flow as StateHolderFlowImpl).updateValue(null, false)
    }
}
