/*
 * Two-argument suspend lambda that puts the view model's UI flags into an error state with a fixed
 * message. invoke makes a fresh instance through create, runs invokeSuspend once and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

class FaceSwapErrorHandler(
    val viewModel: BeautyViewModel,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        FaceSwapErrorHandler(viewModel, completion as Continuation<Unit>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>?) as FaceSwapErrorHandler).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val uiState = viewModel._uiState
        // Retries the read, copy and compareAndSet cycle until it succeeds, so only the flags
        // change and concurrent updates to other fields are kept.
        do {
            val old = uiState.value
        } while (!uiState.compareAndSet(old, old.copy(
            uiFlags = old.uiFlags.copy(ErrorState("\u5207\u6362\u4eba\u8138\u5931\u8d25"))
        )))
        return Unit
    }
}
