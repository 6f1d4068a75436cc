/*
 * Runs one pointer gesture as a resumable state machine: it waits for a first down, then waits for
 * a gesture keyed by that down's id, then tracks it with a drag callback, and finally launches a
 * follow-up task in the captured scope. invoke builds a fresh instance through create, stores the
 * AwaitPointerEventScope in receiver and starts invokeSuspend. Each suspending call gets this
 * instance as its continuation, so a later resume re-enters invokeSuspend and label names the step
 * to continue from. receiver and firstDown carry the scope and the first down across suspensions,
 * and both are cleared before the last wait.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 指针手势协程：等待按下，随后等待手势并跟踪拖拽，结束后启动收尾任务
 */
class AttenuatePointerCoroutine(
    val coroutineScope: CoroutineScope,
    val enabled: Boolean,
    val valueState: State<*>,
    val target: GestureTarget,
    collector: Continuation<Any?>?,
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {

    // 状态机：0 初始，1 按下已返回，2 手势等待已返回，3 拖拽已结束
    var label: Byte = 0
    /**
     * Holds the first down between the gesture wait and the drag tracking, so a resume at label 2
     * can pass it to finishWith.
     */
    var firstDown: PackedSize? = null
    /**
     * Holds the AwaitPointerEventScope across suspensions. create sets it and each resume reads
     * it; it is nulled before the last wait because finish does not use it.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val q = AttenuatePointerCoroutine(
            coroutineScope,
            enabled,
            valueState,
            target,
            completion
        )
        q.receiver = value
        return q
    }

    /**
     * Builds a fresh instance so each run starts at label 0 with its own fields, then runs it
     * until its first suspension or completion.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as AwaitPointerEventScope, completion as Continuation<Any?>?) as AttenuatePointerCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(value: Any?): Any? {
        val pointerInputScope = receiver as AwaitPointerEventScope?
        when (this.label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                this.receiver = pointerInputScope
                this.label = 1
                // Passes this as the continuation, so a later resume re-enters at label 1 with the
                // down as the value; a direct result goes straight on.
                val inputValue = PointerDown.await(pointerInputScope!!, this, 3)
                return if (inputValue == CoroutineSignal.COROUTINE_SUSPENDED) {
                    CoroutineSignal.COROUTINE_SUSPENDED
                } else {
                    continueFrom(pointerInputScope, castCodec(inputValue))
                }
            }

            1 -> {
                ResultUtils.throwOnFailure(value)
                return continueFrom(pointerInputScope!!, castCodec(value))
            }

            2 -> {
                val hc = firstDown
                ResultUtils.throwOnFailure(value)
                return finishWith(pointerInputScope!!, hc!!)
            }

            3 -> {
                ResultUtils.throwOnFailure(value)
                return finish()
            }

            else -> {}
        }
        // Reached for any label other than 0 to 3.
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    private fun castCodec(value: Any?) = value as PackedSize

    private fun continueFrom(pointerInputScope: AwaitPointerEventScope, codec: PackedSize): Any? {
        val s = codec.id
        val handler = PointerHandler(4)
        this.receiver = pointerInputScope
        this.firstDown = codec
        // Set before the call so that a suspension resumes at finishWith, with the first down
        // taken from the field.
        this.label = 2
        return PointerGestures.awaitGesture(
            pointerInputScope,
            s,
            handler,
            this
        ).let {
            if (it == CoroutineSignal.COROUTINE_SUSPENDED) {
                it
            } else {
                finishWith(pointerInputScope, codec)
            }
        }
    }

    private fun finishWith(pointerInputScope: AwaitPointerEventScope, codec: PackedSize): Any? {
        val bp = FloatHolder()
        val s = codec.id
        val s2 = DragCallback(enabled, bp, valueState, coroutineScope, target, 3)
        // The fields are cleared and label is set to 3 before tracking, so a resume goes straight
        // to finish.
        this.receiver = null
        this.firstDown = null
        this.label = 3
        return PointerGestures.trackGesture(pointerInputScope, s, s2, this).let {
            if (it == CoroutineSignal.COROUTINE_SUSPENDED) {
                it
            } else {
                finish()
            }
        }
    }

    private fun finish(): Any? {
        // Launched in the captured scope rather than awaited, so this coroutine returns Unit
        // without waiting for the task.
        coroutineScope.launch(block = GestureTask(target, null, 9) as suspend CoroutineScope.() -> Unit)
        return UnitValue.INSTANCE
    }
}
