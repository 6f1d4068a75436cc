/*
 * Reports a failed image parse. The failure comes in as the first lambda argument and create keeps
 * it in error. invokeSuspend then clears the view model's initializing flag, logs the throwable
 * and sets an error state in the UI flags. Out-of-memory errors get their own fixed message; other
 * errors use the throwable's message or a fixed fallback.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.coroutines.Continuation
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel

class ImageParseErrorHandler(
    val viewModel: BeautyViewModel,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Holds the value passed to create; invokeSuspend casts it to Throwable.
     */
    var error: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val r = ImageParseErrorHandler(viewModel, completion as Continuation<Unit>)
        r.error = value
        return r
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>?) as ImageParseErrorHandler).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val th = error as Throwable?
        ResultUtils.throwOnFailure(result)
        viewModel.isInitializing.set(false)

        val tag = BeautyLogger.logTag.tag
        // Level 6 is Log.ERROR; the formatted stack trace is logged before the message line.
        if (Log.isLoggable(tag, 6)) {
            if (th != null) {
                Log.e(tag, StackTraceFormatter.format(th))
            }
            Log.e(tag, "\u89e3\u6790\u56fe\u7247\u5931\u8d25: ${th!!.message}".toString())
        }
        val errorMsg = if (th is OutOfMemoryError) "\u5185\u5b58\u4e0d\u8db3,\u56fe\u7247\u8fc7\u5927\u65e0\u6cd5\u5904\u7406" else "\u89e3\u6790\u56fe\u7247\u51fa\u73b0\u95ee\u9898: ${th!!.message ?: "\u672a\u77e5\u9519\u8bef"}"
        val uiState = viewModel._uiState
        do {
            val old = uiState.value
        } while (!uiState.compareAndSet(old, old.copy(
            uiFlags = old.uiFlags.copy(ErrorState(errorMsg))
        )))
        return Unit
    }
}
