/*
 * Emits one FinishProcess(true) event into the view model's _uiEvent and then completes. invoke
 * builds a fresh instance through create and runs invokeSuspend on it, so each call starts with
 * its own eventSent flag. If emit suspends, the suspension marker is returned and the later resume
 * finishes the work.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.editor.core.model.ImageEditorUiEvent
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import com.evrimex.colors.oppo.engine.VoidResult

/**
 * Finishes the processing by emitting a FinishProcess event to the UI.
 */
class FinishProcessCoroutine2(
    @JvmField val viewModel: ImageEditorViewModel,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), UnaryFunction<Any?, Any?> {

    @JvmField
    var eventSent: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return FinishProcessCoroutine2(viewModel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as FinishProcessCoroutine2).invokeSuspend(VoidResult.anamorphic)
    }

    /**
     * Runs in at most two entries. The first entry emits, and a resume after a suspended emit only
     * checks the result and returns VoidResult.anamorphic.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        val sent = eventSent
        if (sent) {
            if (!sent) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.checkResult(result)
        } else {
            CoroutineUtils.checkResult(result)
            val uiEvents = viewModel._uiEvent
            val process = ImageEditorUiEvent.FinishProcess(true)
            // Set before emit so that, if emit suspends, the resume takes the already-sent branch
            // instead of emitting a second time.
            eventSent = true
            if (uiEvents.emit(process, this) == pipeline) {
                return pipeline
            }
        }
        return VoidResult.anamorphic
    }
}
