/*
 * A suspending two-argument lambda that, when enabled, emits a ShowExportSheet event carrying the
 * bitmap into the view model's UI event stream. invoke uses create to build a fresh copy bound to
 * the caller's continuation and runs that copy's first step. If the emit suspends, invokeSuspend
 * is resumed later and only checks the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.editor.core.model.ImageEditorUiEvent
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import kotlin.coroutines.Continuation

class ExportSheetLambda(
    val enabled: Boolean,
    val viewModel: ImageEditorViewModel,
    val bitmap: Bitmap,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * False until the emit starts. Once true, a resume skips straight to the result check.
     */
    var called: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ExportSheetLambda(enabled, viewModel, bitmap, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ExportSheetLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (called) {
            if (!called) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // When disabled, nothing is emitted and the lambda completes with Unit at once.
            if (enabled) {
                // This is set before emitting so that a resume after suspension does not emit a
                // second event.
                called = true
                if (viewModel._uiEvent.emit(ImageEditorUiEvent.ShowExportSheet(bitmap), this) ==
                    CoroutineMarker.COROUTINE_SUSPENDED
                ) return CoroutineMarker.COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }
}
