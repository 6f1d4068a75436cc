/*
 * One-argument suspend lambda that marks the UI as loading and records mode in the flags. invoke
 * makes a fresh instance through create, with the continuation as its only argument, and runs
 * invokeSuspend once.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

class ProcessingStateUpdate(
    val viewModel: BeautyViewModel,
    val mode: Int,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(1, completion), UnaryFunction<Any?, Any?> {

    override fun create(completion: Continuation<*>?): Continuation<Unit> =
        ProcessingStateUpdate(viewModel, mode, completion as Continuation<Unit>)

    override fun invoke(p1: Any?): Any? {
        (create(p1 as Continuation<*>?) as ProcessingStateUpdate).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val uiState = viewModel._uiState
        // Same compareAndSet retry loop as the other handlers: only uiFlags is replaced, and every
        // other field comes from the latest snapshot.
        do {
            val old = uiState.value
        } while (!uiState.compareAndSet(old, old.copy(
            uiFlags = old.uiFlags.copy(LoadingState, mode)
        )))
        return Unit
    }
}
