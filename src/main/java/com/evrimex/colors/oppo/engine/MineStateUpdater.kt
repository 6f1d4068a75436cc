/*
 * Keeps the MineViewModel's _uiState in step with login, VIP and other account flows by running
 * one of several coroutine bodies chosen by kind. Kinds 1, 3 and 5 collect loggedStateFlow,
 * vipStateFlow, or a combination of the vip, bound and logged flows. They hand each value to a
 * fresh updater of kind 0, 2 or 4. Those three kinds take one Boolean through create and copy it
 * into a different slot of the current MineUiState. Kind 6 collects userMobileFlow into a
 * ViewModelBlock, and any other kind awaits a source built from the view model's context. Each
 * call goes through invoke, which builds a new instance with create and then runs invokeSuspend,
 * whose flag tells a first entry from a resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.mine.MineViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Runs one of several MineViewModel coroutine bodies; kind selects which one.
class MineStateUpdater(
    val viewModel: MineViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2 {

    /**
     * Has two roles: for kinds 0, 2 and 4 it is the Boolean taken by create and written into the
     * state; for the other kinds it turns true just before the first suspending call, so a later
     * invokeSuspend skips setup and only checks the result.
     */
    var flag: Boolean = false

    /**
     * Builds a new updater of the same kind bound to completion, and any kind outside 0 to 6
     * becomes 7. For kinds 0, 2 and 4, value must be a Boolean or the cast throws
     * ClassCastException; other kinds ignore value.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        val kind = this.kind
        val viewModel = this.viewModel
        return when (kind.toInt()) {
            0 -> {
                val updater = MineStateUpdater(viewModel, completion, 0)
                updater.flag = value as Boolean
                updater
            }

            1 -> MineStateUpdater(viewModel, completion, 1)

            2 -> {
                val updater = MineStateUpdater(viewModel, completion, 2)
                updater.flag = value as Boolean
                updater
            }

            3 -> MineStateUpdater(viewModel, completion, 3)

            4 -> {
                val updater = MineStateUpdater(viewModel, completion, 4)
                updater.flag = value as Boolean
                updater
            }

            5 -> MineStateUpdater(viewModel, completion, 5)

            6 -> MineStateUpdater(viewModel, completion, 6)

            else -> MineStateUpdater(viewModel, completion, 7)
        }
    }

    /**
     * Kinds 0, 2 and 4 always return Unit after running the body; the rest pass on what
     * invokeSuspend returns, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)
                unit
            }

            1 -> (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)

            2 -> {
                (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)
                unit
            }

            3 -> (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)

            4 -> {
                (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)
                unit
            }

            5 -> (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)

            6 -> (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)

            else -> (create(value, continuation as kotlin.coroutines.Continuation<Any?>) as MineStateUpdater).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var suspended: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        val viewModel = this.viewModel
        return when (kind.toInt()) {
            0 -> {
                val flag = this.flag
                CoroutineUtils.throwOnFailure(result)
                // Read, copy and compareAndSet repeat until no other writer changed the state in
                // between, so writes from kinds 0, 2 and 4 running concurrently are not lost.
                val uiState = viewModel._uiState
                do {
                    val stateFlow = uiState as MutableStateFlow<Any?>
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        MineUiState.copyWith(current as MineUiState, flag, null, false, false, null, null, 62)
                    )
                )
                unit
            }

            // flag false marks the first entry, which starts collecting loggedStateFlow with a
            // kind 0 updater as collector.
            1 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the passed result is checked; a failure is rethrown, otherwise the
                    // body ends with Unit.
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flow = viewModel.loggedStateFlow
                    val collector = MineStateUpdater(viewModel, null, 0)
                    // flag is set before collect, so a resume after suspension takes the other
                    // branch instead of starting a second collection.
                    this.flag = true
                    if (FlowCollectors.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                suspended
            }

            2 -> {
                val flag = this.flag
                CoroutineUtils.throwOnFailure(result)
                val uiState = viewModel._uiState
                do {
                    val stateFlow = uiState as MutableStateFlow<Any?>
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        MineUiState.copyWith(current as MineUiState, false, null, flag, false, null, null, 59)
                    )
                )
                unit
            }

            3 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Same pattern as kind 1, but for vipStateFlow, whose values the kind 2
                    // updater writes into the third copyWith argument.
                    val flow = viewModel.vipStateFlow
                    val collector = MineStateUpdater(viewModel, null, 2)
                    this.flag = true
                    if (FlowCollectors.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                suspended
            }

            4 -> {
                val flag = this.flag
                CoroutineUtils.throwOnFailure(result)
                val uiState = viewModel._uiState
                do {
                    val stateFlow = uiState as MutableStateFlow<Any?>
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        current,
                        MineUiState.copyWith(current as MineUiState, false, null, false, flag, null, null, 55)
                    )
                )
                unit
            }

            5 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val vipFlow = viewModel.vipStateFlow
                    val boundFlow = viewModel.userBindedStateFlow
                    val loggedFlow = viewModel.loggedStateFlow
                    // CombinedFlow merges the three flows through CombineTransform and feeds the
                    // result to a kind 4 updater, whose create expects a Boolean.
                    val combiner = CombineTransform(4, null)
                    val flows = arrayOf(vipFlow, boundFlow, loggedFlow)
                    val combined = CombinedFlow(flows, combiner, 1)
                    val collector = MineStateUpdater(viewModel, null, 4)
                    this.flag = true
                    if (FlowCollectors.collect(combined, collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                suspended
            }

            6 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val flow = viewModel.userMobileFlow
                    // Unlike kinds 1, 3 and 5, the collector here is a ViewModelBlock rather than
                    // an updater.
                    val collector = ViewModelBlock(viewModel, null, 21)
                    this.flag = true
                    if (FlowCollectors.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                suspended = unit
                suspended
            }

            else -> {
                // Unlike the other kinds, this branch returns the awaited outcome itself, or on
                // resume the passed result, instead of Unit.
                val flag = this.flag
                var outcome = result
                if (flag) {
                    if (flag) {
                        CoroutineUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    // The awaited source comes from viewModel.context and is run with a FlowBlock.
                    val source = ContextSources.fromContext(viewModel.context)
                    val block = FlowBlock(2, null, 6)
                    this.flag = true
                    outcome = FlowOperators.await(source, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
