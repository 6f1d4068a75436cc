/*
 * Keeps a feedback view model's UI state in step with its flows through three suspend lambdas
 * selected by type. Type 1 collects vipStateFlow and type 2 collects uniquelyFlow; each hands
 * FlowHelpers.collect an action and itself as the continuation. Type 0 is the action that type 1
 * uses: it takes a Boolean and writes it into _uiState through copyWithMask. invoke always builds
 * a fresh copy through create before running invokeSuspend with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.feedback.FeedbackViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FeedbackStateUpdater(
    val viewModel: FeedbackViewModel,
    completion: Continuation<Any?>?,
    val type: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * For type 0 this holds the Boolean value set in create; for types 1 and 2 it marks that
     * collection has begun.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (type) {
        // value must be a Boolean here, or the cast throws ClassCastException.
        0.toByte() -> FeedbackStateUpdater(viewModel, completion, 0).also { stateMachine ->
            stateMachine.started = value as Boolean
        }

        1.toByte() -> FeedbackStateUpdater(viewModel, completion, 1)

        else -> FeedbackStateUpdater(viewModel, completion, 2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE

        return when (type) {
            0.toByte() -> {
                val value = p1 as Boolean
                (create(value, p2 as Continuation<Any?>) as FeedbackStateUpdater).invokeSuspend(unit)
                // Type 0 returns Unit whatever invokeSuspend gives back; its invokeSuspend path
                // has no suspension point.
                unit
            }

            1.toByte() -> (create(p1, p2 as Continuation<Any?>) as FeedbackStateUpdater).invokeSuspend(unit)

            else -> (create(p1, p2 as Continuation<Any?>) as FeedbackStateUpdater).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pipeline = COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE

        when (type) {
            0.toByte() -> {
                val started = this.started

                CoroutineUtils.checkResult(result)

                val uiState = viewModel._uiState
                var flow: MutableStateFlow<Any?>
                var current: Any?

                // Retry until the VIP flag is swapped into the current state atomically
                do {
                    // The value is read again on every pass, so a change made by another writer
                    // between the read and compareAndSet forces a new copy instead of being lost.
                    flow = uiState as MutableStateFlow<Any?>
                    current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        FeedbackUiState.copyWithMask(current as FeedbackUiState, null, null, started, null, 11)
                    )
                )

                return unit
            }

            1.toByte() -> {
                val started = this.started

                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val flow = viewModel.vipStateFlow
                    val action = FeedbackStateUpdater(viewModel, null, 0)
                    // Set before collecting, so resuming this object only checks the result and
                    // returns Unit.
                    this.started = true

                    if (FlowHelpers.collect(flow, action, this) === pipeline) {
                        return pipeline
                    }
                }

                return unit
            }

            else -> {
                val started = this.started

                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val flow = viewModel.uniquelyFlow
                    // Type 2 hands off to a ViewModelAction of type 20 rather than to a type-0
                    // updater.
                    val action = ViewModelAction(viewModel, null, 20)
                    this.started = true

                    if (FlowHelpers.collect(flow, action, this) === pipeline) {
                        return pipeline
                    }
                }

                return unit
            }
        }
    }
}
