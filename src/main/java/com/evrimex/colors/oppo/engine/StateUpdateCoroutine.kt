/*
 * Starts one animation run on a StateController. It first resets the controller's state holders to
 * the start step, target, speed, composition and initial progress, and only then decides how to
 * proceed. It stops at once if there is no composition, jumps straight to the end if speed is
 * infinite, and otherwise hands off to ActivePollCoroutine. The running flag stays set for as long
 * as that polling runs.
 */
package com.evrimex.colors.oppo.engine

import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

class StateUpdateCoroutine(
    private val controller: StateController,
    private val startStep: Int,
    private val targetStep: Int,
    private val speed: Float,
    private val composition: LottieComposition?,
    private val initialProgress: Float,
    private val mode: AnimationMode,
) {
    suspend fun run() {
        controller.updateStep(startStep)
        controller.targetStepState.value = targetStep
        controller.reverseState.value = false
        controller.speedState.value = speed
        controller.clipSpecState.value = null
        controller.compositionState.value = composition
        controller.updateProgress(initialProgress)
        controller.useFrameRateState.value = false
        controller.lastFrameTimeState.value = Long.MIN_VALUE

        // With no composition the run ends with the step left at startStep.
        if (composition == null) {
            controller.updateRunning(false)
            return
        }

        if (speed.isInfinite()) {
            // instantly go to the target state without animation
            controller.updateProgress(controller.endProgressState.value as Float)
            controller.updateRunning(false)
            controller.updateStep(targetStep)
            return
        }

        controller.updateRunning(true)
        try {
            // Ordinal 1 runs the polling under NonCancellable, so it runs to the end even if the
            // caller is cancelled. Any ordinal other than 0 or 1 throws.
            val context = when (mode.ordinal) {
                0 -> EmptyCoroutineContext
                1 -> NonCancellable
                else -> throw NoWhenBranchMatchedException()
            }
            // The caller's job is read before the context switch, so ActivePollCoroutine gets the
            // outer job even when it runs under NonCancellable.
            val job = coroutineContext.job
            withContext(context) {
                ActivePollCoroutine(
                    mode,
                    job,
                    targetStep,
                    startStep,
                    controller
                ).run()
            }
            // After a NonCancellable run, this rethrows a cancellation of the caller that arrived
            // during polling.
            coroutineContext.ensureActive()
        } finally {
            // The running flag is cleared on normal return, on cancellation and on any exception.
            controller.updateRunning(false)
        }
    }
}
