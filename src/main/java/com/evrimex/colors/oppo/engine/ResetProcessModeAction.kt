/*
 * One-argument suspend lambda that sets the UI flags to the loading state without passing a mode,
 * unlike ProcessingStateUpdate. invoke runs invokeSuspend once on a fresh instance made by create.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

class ResetProcessModeAction(
    val viewModel: BeautyViewModel,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(1, completion), UnaryFunction<Any?, Any?> {

    override fun create(completion: Continuation<*>?): Continuation<Unit> =
        ResetProcessModeAction(viewModel, completion as Continuation<Unit>)

    override fun invoke(p1: Any?): Any? {
        (create(p1 as Continuation<*>?) as ResetProcessModeAction).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val uiState = viewModel._uiState
        // Loops until compareAndSet succeeds against the value read in the same pass, so
        // concurrent changes to other fields survive.
        do {
            val old = uiState.value
        } while (!uiState.compareAndSet(old, old.copy(
            uiFlags = old.uiFlags.copy(LoadingState)
        )))
        return Unit
    }
}
