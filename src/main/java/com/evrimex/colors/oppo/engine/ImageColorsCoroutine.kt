/*
 * Runs one of two coroutine bodies on an ImageColorsEngineViewModel, chosen by mode. Mode 0 awaits
 * the LUT repository's loadLuts, and any other mode collects the view model's UI state holder with
 * an EngineStateCollector. create reduces the mode to 0 or 1 in the fresh instance, and invoke
 * starts that instance with the Unit value. The started flag tells a first call apart from a
 * resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body working on [viewModel]: mode 0 loads the LUTs, any other mode
 * collects the view model's UI state.
 */
class ImageColorsCoroutine(
    @JvmField val viewModel: ImageColorsEngineViewModel,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    @JvmField var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val mode = this.mode
        val viewModel = this.viewModel
        // Every non-zero mode becomes 1, so a mode of 5 yields an instance with mode 1.
        return when (mode.toInt()) {
            0 -> ImageColorsCoroutine(viewModel, completion, 0)
            else -> ImageColorsCoroutine(viewModel, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (create(scope, completion) as ImageColorsCoroutine).invokeSuspend(unit)
            else -> {
                (create(scope, completion) as ImageColorsCoroutine).invokeSuspend(unit)
                // In the collecting mode the first run's result is discarded, and the suspended
                // marker is returned in every case.
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        var value: Any? = null
        val suspended = COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        return when (mode.toInt()) {
            0 -> {
                val started = this.started
                // On resume, the LUT body only checks the result and then finishes with the Unit
                // value.
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    val repository = viewModel.lutRepository
                    // started is set before loadLuts so that a later resume takes the first
                    // branch. If loadLuts returns without suspending, the body completes with Unit
                    // at once.
                    this.started = true
                    if ((repository as DefaultLutRepository).loadLuts(this) === suspended) {
                        return suspended
                    }
                }
                value = UnitValue.INSTANCE
                value
            }

            else -> {
                val started = this.started
                if (started) {
                    // Once started, a resume of the collecting body always throws the exception
                    // built from its result, so this body never ends with a value.
                    if (started) {
                        throw ResumeErrors.fromResult(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.checkResult(result)
                    val uiState = viewModel._uiState
                    val collector = EngineStateCollector(viewModel, 9)
                    this.started = true
                    (uiState as UiStateHolder).collect(collector, this)
                    // The return value of collect is discarded, so the body reports suspension
                    // even when collect returns without suspending.
                    value = suspended
                }
                value
            }
        }
    }
}
