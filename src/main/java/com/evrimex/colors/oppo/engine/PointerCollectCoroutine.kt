/*
 * Runs one pointer-input handler as a hand-written suspend lambda, in one of two modes fixed by
 * the constructor that built it. Mode 0 builds selection gesture parameters and a selection
 * callback and passes them to AwaitLongPress.detect. Mode 1 passes the scope and the enabled flag
 * to selectionState.handlePointerInput. invoke makes a fresh copy through create and runs
 * invokeSuspend, with this instance as the continuation. started separates a first entry, which
 * starts the handler, from a resume, which only rethrows a failure and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PointerCollectCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * The two constructors differ only in parameter order: passing the PointerInputScope first
     * selects mode 0, and passing the state first selects mode 1.
     */
    constructor(scope: PointerInputScope, state: TextSelectionState, enabled: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 0
        this.pointerScope = scope
        this.selectionState = state
        this.enabled = enabled
    }

    constructor(state: TextSelectionState, scope: PointerInputScope, enabled: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        this.mode = 1
        this.selectionState = state
        this.pointerScope = scope
        this.enabled = enabled
    }

    // 0：经由按压手势检测处理，1：直接交给选择状态处理
    val mode: Byte

    val pointerScope: PointerInputScope

    val selectionState: TextSelectionState

    val enabled: Boolean

    /**
     * Set just before the handler is called, so a resume after a suspension takes the finishing
     * branch instead of starting the handler again.
     */
    var started = false

    /**
     * Keeps the mode by calling the matching constructor; the copy starts with started false and
     * does not keep value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (this.mode.toInt()) {
            0 -> PointerCollectCoroutine(
                this.pointerScope,
                this.selectionState,
                this.enabled,
                completion
            )

            else -> PointerCollectCoroutine(
                this.selectionState,
                this.pointerScope,
                this.enabled,
                completion
            )
        }
    }

    /**
     * Both modes go through the same path. value is cast to CoroutineScope but not stored, because
     * the blocks read only the captured fields.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val packet = value as CoroutineScope
        val collector = completion as Continuation<Any?>?
        return when (this.mode.toInt()) {
            0 -> (create(packet, collector) as PointerCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(packet, collector) as PointerCollectCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Unit is returned when the handler finishes without suspending, and on every resume.
        var result: Any? = UnitValue.INSTANCE
        val flag = enabled
        val scope = pointerScope
        val state = selectionState
        val coroutineSuspended = CoroutineSignal.COROUTINE_SUSPENDED

        when (this.mode.toInt()) {
            0 -> {
                when (this.started) {
                    true -> {
                        ResultUtils.throwOnFailure(value)
                    }

                    false -> {
                        ResultUtils.throwOnFailure(value)
                        val params = SelectionGestureParams(0)
                        params.selectionState = state
                        params.enabled = flag
                        val hs = SelectionCallback(state, 3)

                        // Set before detect runs so that its resume is treated as completion.
                        this.started = true
                        val invokeSuspend = AwaitLongPress.detect(
                            scope,
                            PressGestureBlock(params, hs, null),
                            this
                        )
                        // result is still Unit here, so the test is true only when detect returned
                        // COROUTINE_SUSPENDED; any direct result leaves result as Unit.
                        if ((if (invokeSuspend != coroutineSuspended) result else invokeSuspend) == coroutineSuspended) {
                            result = coroutineSuspended
                        }
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
                return result
            }

            else -> {
                when (this.started) {
                    true -> {
                        ResultUtils.throwOnFailure(value)
                    }

                    false -> {
                        ResultUtils.throwOnFailure(value)
                        this.started = true
                        // This instance is the continuation, so when the handler suspends, its
                        // completion re-enters invokeSuspend with started true.
                        if (state.handlePointerInput(scope, flag, this) == coroutineSuspended) {
                            result = coroutineSuspended
                        }
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                }
                return result
            }
        }
    }
}
