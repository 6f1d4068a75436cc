/*
 * Handles a press as a resumable suspend block over an AwaitPointerEventScope, with stage as the
 * resume label: 0 on a fresh run, 1 after the first change, 2 after the outcome wait and 3 after
 * the final event wait. The first change must have a timeoutStage of 1 or 3, and then awaitOutcome
 * decides whether a LaunchTaskLambda is launched on packet. Before each suspension the locals are
 * saved into fields, and the matching stage branch restores them.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import kotlinx.coroutines.CoroutineScope

// Waits for a first change and its outcome; on a finished outcome it launches a task,
// then consumes every change of the next pointer event.
class PressReleaseLambda(
    val packet: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    var phase: Phase? = null
    /**
     * Holds the timeoutStage of the first change across suspensions.
     */
    var pointerCount: Int = 0
    var stage: Byte = 0
    var scopeHolder: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val instance = PressReleaseLambda(packet, completion)
        instance.scopeHolder = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as AwaitPointerEventScope, p2 as Continuation<Any?>) as PressReleaseLambda)
            .invokeSuspend(UnitValue.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scopeLocal = scopeHolder as AwaitPointerEventScope?
        val stage = this.stage
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        var pointerType = 0
        var phase: Phase? = null

        when (stage.toInt()) {
            0 -> {
                CoroutineUtils.throwOnFailure(value)
                scopeHolder = scopeLocal
                phase = Phase.Initial
                this.phase = phase
                this.stage = 1
                value = AwaitChanges.await(scopeLocal, this, 1)
                if (value === suspended) return suspended
            }
            1 -> {
                phase = this.phase
                CoroutineUtils.throwOnFailure(value)
            }
            2 -> {
                pointerType = pointerCount
                phase = this.phase
                CoroutineUtils.throwOnFailure(value)
            }
            3 -> CoroutineUtils.throwOnFailure(value)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (stage.toInt() == 0 || stage.toInt() == 1) {
            pointerType = (value as PointerInputChange).timeoutStage
            // Any other value, for example 2, ends the block with Unit before the outcome wait.
            if (pointerType != 1 && pointerType != 3) {
                return UnitValue.Unit
            }
            scopeHolder = scopeLocal
            this.phase = phase
            pointerCount = pointerType
            this.stage = 2
            value = AwaitChanges.awaitOutcome(scopeLocal, phase, this)
            if (value === suspended) return suspended
        }

        if (stage.toInt() != 3) {
            // Only a WaitResultDone outcome goes on; any other outcome returns Unit without
            // launching anything.
            if (value !is WaitResultDone) {
                return UnitValue.Unit
            }
            val estimator = LaunchTaskLambda(2, null, 0)
            // The launch is not awaited, so the next pointer event is read right after the task
            // starts.
            Launchers.launchWithDefaults(packet, null, null, estimator, 3)
            // Cleared before the wait; scopeLocal still holds the scope for the call below.
            scopeHolder = null
            this.phase = null
            pointerCount = pointerType
            this.stage = 3
            // phase is the local restored from the field, Initial on this path, so the wait reads
            // that pass.
            value = scopeLocal!!.awaitPointerEvent(phase, this)
            if (value === suspended) return suspended
        }

        val changes = (value as PointerEvent).changes
        // Every change of this event is marked consumed; an event with no changes does nothing.
        for (change in changes) {
            change.consume()
        }
        return UnitValue.Unit
    }
}
