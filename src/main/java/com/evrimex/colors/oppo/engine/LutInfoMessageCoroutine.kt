/*
 * Suspend lambda that saves a LUT through the repository and reports the outcome as an info
 * message on the view model. The first run builds the name, cube text and thumbnail and calls
 * applyLut. If that call suspends, the later resume unwraps the SuccessResult2 it is handed, and
 * both paths then meet at the reporting step. The dialog state is cleared at the end, whichever
 * outcome is reported.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class LutInfoMessageCoroutine(
    val title: String?,
    val data: ExtractedLutDialogData,
    val generator: LutGenerator,
    val uiState: ValueSetter,
    val viewModel: ImageColorsEngineViewModel,
    val successFormat: String,
    val errorMessage: String,
    val dialogState: ValueSetter,
    collector: Continuation<Any?>?
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {

    var started: Boolean = false

    /**
     * Copies every captured value into a fresh instance bound to the new continuation. The scope
     * argument is not kept.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        return LutInfoMessageCoroutine(
            title, data, generator, uiState, viewModel, successFormat, errorMessage,
            dialogState, collector
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as LutInfoMessageCoroutine)
            .invokeSuspend(EngineUnit.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any?
        if (started) {
            if (!started) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(o)
            result = (o as SuccessResult2).value
        } else {
            CoroutineUtils.throwOnFailure(o)
            var s: String? = this.title
            // A title that TextUtils2 reports as blank is dropped, so the elvis below falls back
            // to defaultTitle. A null title falls back the same way.
            if (TextUtils2.isBlank(s)) {
                s = null
            }
            val dialogData = this.data
            val name: String = s ?: dialogData.defaultTitle
            val cubeText: String = dialogData.cubeText
            // uiState must hold an ImageColorsUiState here, otherwise the cast throws.
            val thumbnailPlaceholder: Bitmap? =
                (this.uiState.value as ImageColorsUiState).thumbnailPlaceholder
            // Marked before the call so that a resume after suspension skips rebuilding the
            // request.
            this.started = true
            result = (this.generator as LutRepository).applyLut(name, cubeText, thumbnailPlaceholder, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (result !is FailureResult) {
            // Any result that is not a FailureResult is taken to be the saved LutItem, whose title
            // fills the successFormat placeholder.
            val message = String.format(this.successFormat, (result as LutItem).title)
            this.viewModel.onIntent(ImageColorsIntent.ShowInfoMessage(message))
        }
        if (SuccessResult2.failureOf(result) != null) {
            this.viewModel.onIntent(ImageColorsIntent.ShowInfoMessage(this.errorMessage))
        }
        // Reset to null after either message has been posted.
        this.dialogState.value = null
        return EngineUnit.INSTANCE
    }
}
