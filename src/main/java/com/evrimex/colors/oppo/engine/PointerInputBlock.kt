/*
 * Runs pointer-input gesture bodies as resumable coroutine state machines over an
 * AwaitPointerEventScope. invoke takes the scope and a continuation, builds a fresh copy through
 * create, and starts that copy's invokeSuspend with Unit. invokeSuspend then re-enters at the
 * stage held in label, with the awaited result passed as p1. Kind 0 records a pressed pointer's id
 * and position on its target. Kind 1 hands the press position to a callback and consumes the
 * release. Kind 2 waits for a first down and its release.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

// Several pointer input blocks share this class; kind selects which body runs.
class PointerInputBlock(
    @JvmField val target: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {

    // Suspension point the block resumes from.
    @JvmField var label: Byte = 0

    /**
     * Holds the AwaitPointerEventScope that create stores, so each resumption can reach the scope
     * again after a suspension.
     */
    @JvmField var receiver: Any? = null

    /**
     * Returns a new instance of the same kind instead of changing this one, so every invocation
     * starts with its own label at 0. The cast of target to the type that kind's body uses fails
     * here, before any pointer event is awaited. The value argument becomes the new instance's
     * receiver.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val offset = PointerInputBlock(target as androidx.compose.foundation.anamorphic, continuation, 0)
                offset.receiver = value
                return offset
            }
            1 -> {
                val offset = PointerInputBlock(target as UnaryFunction<Any?, Any?>, continuation, 1)
                offset.receiver = value
                return offset
            }
            else -> {
                val offset = PointerInputBlock(target as Action, continuation, 2)
                offset.receiver = value
                return offset
            }
        }
    }

    /**
     * p1 must be an AwaitPointerEventScope and p2 a Continuation, or the casts throw. All three
     * branches do the same thing: bind a new instance and run it from label 0 with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as AwaitPointerEventScope
        val continuation = p2 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (create(scope, continuation) as PointerInputBlock).invokeSuspend(unit)
            1 -> return (create(scope, continuation) as PointerInputBlock).invokeSuspend(unit)
            else -> return (create(scope, continuation) as PointerInputBlock).invokeSuspend(unit)
        }
    }

    /**
     * Label 0 starts the body, 1 resumes after the first wait with the down change, and 2 resumes
     * after the second wait. Any other label raises an illegal-state error. The body returns
     * COROUTINE_SUSPENDED whenever an awaited call suspends and Unit when it finishes.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        val main = Phase.Main
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Follows one pressed pointer until every pointer is released.
                val tracking = target as androidx.compose.foundation.anamorphic
                val scope = receiver as AwaitPointerEventScope
                var event: Any?
                if (label.toInt() == 2) {
                    CoroutineUtils.checkResult(p1)
                    event = p1
                } else {
                    val firstDownResult: Any?
                    if (label.toInt() == 1) {
                        CoroutineUtils.checkResult(p1)
                        firstDownResult = p1
                    } else if (label.toInt() == 0) {
                        CoroutineUtils.checkResult(p1)
                        receiver = scope
                        label = 1
                        // label is set to 1 before the call. If the call suspends, the resumed p1
                        // is then handled as the first-down result in the label 1 branch.
                        firstDownResult = PointerAwaiter.awaitFirstDown(scope, this, 2)
                        if (firstDownResult === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val firstDown = firstDownResult as PointerInputChange
                    // Stores the down's id so later events can be matched against the same
                    // pointer.
                    tracking.anamorphicCodec = firstDown.id
                    tracking.anamorphicArray = firstDown.position

                    receiver = scope
                    label = 2
                    // With label 2, a resumed event skips the first-down stage and goes straight
                    // into the loop below.
                    event = AwaitPointerEventScope.`awaitPointerEvent$default`(scope, null, this, 1, null)
                    if (event === suspended) {
                        return suspended
                    }
                }

                // Each pass keeps only pressed changes and prefers the one whose id matches the
                // stored id. Otherwise it takes the first pressed change. For example, if the
                // tracked pointer 5 lifts while pointer 7 stays down, tracking moves to 7 and its
                // position. The loop continues while awaitPointerEvent returns without suspending.
                // A suspension returns here, and the next event re-enters through label 2.
                do {
                    val eventChanges = (event as PointerEvent).changes
                    val changes = ArrayList<Any?>(eventChanges.size)
                    val size = eventChanges.size
                    for (i in 0 until size) {
                        val change = eventChanges[i]
                        if ((change as PointerInputChange).pressed) {
                            changes.add(change)
                        }
                    }

                    var firstPass: PointerInputChange? = null
                    val activeCount = changes.size
                    for (i in 0 until activeCount) {
                        val change = changes[i] as PointerInputChange
                        if (PointerIds.sameId(change.id, tracking.anamorphicCodec)) {
                            firstPass = change
                            break
                        }
                    }

                    // When no pressed change matches the stored id, the first pressed change takes
                    // over as the tracked pointer.
                    if (firstPass == null) {
                        firstPass = ListUtils.firstOrNull(changes) as PointerInputChange?
                    }

                    if (firstPass != null) {
                        tracking.anamorphicCodec = firstPass.id
                        tracking.anamorphicArray = firstPass.position
                    }

                    // firstPass is null only when changes is empty. In that case anamorphicArray
                    // keeps the last recorded position, and the body finishes only then.
                    if (changes.isEmpty()) {
                        tracking.anamorphicCodec = -1L
                        return unit
                    }

                    receiver = scope
                    label = 2
                    event = AwaitPointerEventScope.`awaitPointerEvent$default`(scope, null, this, 1, null)
                } while (event !== suspended)

                return suspended
            }
            1 -> {
                // Reports the press position, then consumes the release.
                val scope = receiver as AwaitPointerEventScope
                val upResult: Any?
                if (label.toInt() == 2) {
                    CoroutineUtils.checkResult(p1)
                    upResult = p1
                } else {
                    val downResult: Any?
                    if (label.toInt() == 1) {
                        CoroutineUtils.checkResult(p1)
                        downResult = p1
                    } else if (label.toInt() == 0) {
                        CoroutineUtils.checkResult(p1)
                        receiver = scope
                        label = 1
                        // label is set to 1 before the call, so a suspended press resumes with the
                        // down change as p1.
                        downResult = EngineUtils.awaitPress(scope, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val down = downResult as PointerInputChange
                    // The down is consumed before the callback runs, and target receives the
                    // position wrapped in PointerPosition.
                    down.consume()
                    val onPress = target as UnaryFunction<Any?, Any?>
                    val position = down.position
                    onPress.invoke(PointerPosition(position))

                    receiver = scope
                    label = 2
                    // This waits on Phase.Main. A null result is not consumed, so the body still
                    // finishes with Unit.
                    upResult = PointerAwaiter.waitForUpOrCancellation(scope, main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }

                val up = upResult as PointerInputChange?
                if (up != null) {
                    up.consume()
                }

                return unit
            }
            else -> {
                // Waits for the first press and then for its release.
                val scope = receiver as AwaitPointerEventScope
                val releaseResult: Any?
                if (label.toInt() == 2) {
                    CoroutineUtils.checkResult(p1)
                    releaseResult = p1
                } else {
                    val downResult: Any?
                    if (label.toInt() == 1) {
                        CoroutineUtils.checkResult(p1)
                        downResult = p1
                    } else if (label.toInt() == 0) {
                        CoroutineUtils.checkResult(p1)
                        receiver = scope
                        label = 1
                        val config = PointerAwaiter.defaultConfig
                        // This waits for the first down on Phase.Main. label is already 1, so a
                        // suspension resumes with the down as p1.
                        downResult = PointerAwaiter.awaitFirstDownOnPass(scope, false, main, true, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val firstDown = downResult as PointerInputChange
                    receiver = scope
                    label = 2
                    // The release wait starts from the recorded first down and runs on
                    // Phase.Initial. Its Boolean result arrives as p1 at label 2.
                    releaseResult = PressGestures.waitForRelease(scope, firstDown, Phase.Initial, this)
                    if (releaseResult === suspended) {
                        return suspended
                    }
                }

                // The body completes with Unit only when the release wait yields true.
                if (!(releaseResult as Boolean)) {
                    throw NullPointerException()
                }

                return unit
            }
        }
    }
}

/**
 * Body run for [scope]: mode 0 hands a [GestureHandler] to the gesture detector,
 * any other mode runs [mouseEnterLoop] inside a pointer-event scope.
 */
fun pointerInputBlock(scope: PointerInputScope, mode: Byte): suspend CoroutineScope.() -> Unit = {
    when (mode.toInt()) {
        // Each call returns a new lambda whose CoroutineScope receiver is what GestureHandler or
        // mouseEnterLoop is built from. The mode is fixed when the lambda is created.
        0 -> j60.anamorphicCodec(scope, GestureHandler(this))
        else -> scope.awaitPointerEventScope(mouseEnterLoop(this))
    }
}
