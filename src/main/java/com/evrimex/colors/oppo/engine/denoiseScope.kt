/*
 * Suspend-lambda object with three behaviours picked by attenuateCodec. Codes 0 and 1 play haptic
 * feedback, report pressed state to a callback and wait for the press to be released. Code 2 marks
 * a ValueSetter as animating and hands a path's target to a renderer. invoke builds a fresh
 * instance for each call, stores the gesture scope or path in attenuateDetector and starts
 * invokeSuspend. invokeSuspend is a two-step state machine keyed on attenuateCollector: the first
 * entry does the work up to one suspending call, and a later resumption re-enters with the flag
 * set and only finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.coroutines.Continuation

class denoiseScope(
    val attenuateEngine: Any,
    val attenuateEstimator: Any,
    continuation: Continuation<Any?>,
    val attenuateCodec: Byte,
) : SuspendLambdaBase(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * False on the first entry to invokeSuspend and set to true just before the suspending call. A
     * later resumption therefore takes the finishing branch instead of repeating the feedback, the
     * press report or the render start.
     */
    var attenuateCollector: Boolean = false
    /**
     * Holds the PressGestureScope or PathProvider2 given to invoke until invokeSuspend first reads
     * it. The press codes clear it before suspending, while code 2 keeps it.
     */
    var attenuateDetector: Any? = null

    // Starts a fresh run: codes 0 and 1 handle a press, code 2 hands the target to the renderer.
    override fun invoke(receiver: Any?, argument: Any?, continuation: Any?): Any? {
        // Each branch casts the captured engine and estimator to the types it needs, so a mismatch
        // throws ClassCastException. The new instance always starts with attenuateCollector false.
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                val pressScope = receiver as PressGestureScope
                val scope = denoiseScope(
                    this.attenuateEngine as HapticFeedback,
                    this.attenuateEstimator as UnaryFunction<Any?, Any?>,
                    continuation as Continuation<Any?>,
                    0x0,
                )
                scope.attenuateDetector = pressScope
                scope.invokeSuspend(UnitValue.anamorphic)
            }
            0x1.toByte() -> {
                val pressScope = receiver as PressGestureScope
                val scope = denoiseScope(
                    this.attenuateEngine as HapticFeedback,
                    this.attenuateEstimator as UnaryFunction<Any?, Any?>,
                    continuation as Continuation<Any?>,
                    0x1,
                )
                scope.attenuateDetector = pressScope
                scope.invokeSuspend(UnitValue.anamorphic)
            }
            else -> {
                // Any code other than 0 or 1 reads argument rather than receiver. It also builds a
                // code-2 instance, so a code of 7 still runs the renderer path.
                val path = argument as PathProvider2
                val scope = denoiseScope(
                    this.attenuateEngine as SurfaceRenderer,
                    this.attenuateEstimator as ValueSetter,
                    continuation as Continuation<Any?>,
                    0x2,
                )
                scope.attenuateDetector = path
                scope.invokeSuspend(UnitValue.anamorphic)
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun invokeSuspend(result: Any?): Any? {
        // A call that returns this very object, compared by identity, has suspended and will later
        // resume this instance through invokeSuspend.
        val context = spectralPipeline.COROUTINE_SUSPENDED
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                val onPressed = (this.attenuateEstimator) as UnaryFunction<Any?, Any?>
                // On a resumed release, a throw from anamorphicPixel first reports not-pressed and
                // is then rethrown, so the callback never stays at true.
                if (this.attenuateCollector) {
                    try {
                        CoroutineUtils.anamorphicPixel(result)
                    } catch (e: Throwable) {
                        onPressed.invoke(false)
                        throw e
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(result)
                    val pressScope = (this.attenuateDetector) as PressGestureScope
                    try {
                        val haptics = this.attenuateEngine as HapticFeedback
                        // The feedback, the true report, the state change and the wait all sit
                        // inside the try, so a throw from the feedback call also reports false.
                        haptics.performHapticFeedback(HapticKind(0))
                        onPressed.invoke(true)
                        this.attenuateDetector = null
                        this.attenuateCollector = true
                        // Returning the marker makes the caller wait. When the release arrives,
                        // this method runs again through the attenuateCollector branch and then
                        // reports false below.
                        if (awaitRelease(pressScope) === context) {
                            return context
                        }
                    } catch (e: Throwable) {
                        onPressed.invoke(false)
                        throw e
                    }
                }
                // Reached after a resumed release, or when tryAwaitRelease finished without
                // suspending; either way the callback ends at false.
                onPressed.invoke(false)
                UnitValue.anamorphic
            }
            0x1.toByte() -> {
                val onPressed = (this.attenuateEstimator) as UnaryFunction<Any?, Any?>
                val haptics = this.attenuateEngine as HapticFeedback
                if (this.attenuateCollector) {
                    try {
                        CoroutineUtils.anamorphicPixel(result)
                    } catch (e: Throwable) {
                        haptics.performHapticFeedback(HapticKind(9))
                        onPressed.invoke(false)
                        throw e
                    }
                } else {
                    CoroutineUtils.anamorphicPixel(result)
                    val pressScope = (this.attenuateDetector) as PressGestureScope
                    // Unlike code 0, this feedback and onPressed(true) run outside the try, so a
                    // throw from them skips both the false report and the HapticKind(9) feedback.
                    haptics.performHapticFeedback(HapticKind(0))
                    onPressed.invoke(true)
                    try {
                        this.attenuateDetector = null
                        this.attenuateCollector = true
                        if (awaitRelease(pressScope) === context) {
                            return context
                        }
                    } catch (e: Throwable) {
                        haptics.performHapticFeedback(HapticKind(9))
                        onPressed.invoke(false)
                        throw e
                    }
                }
                // Code 1 plays HapticKind(9) on release and on failure, before the false report;
                // code 0 only ever plays HapticKind(0).
                haptics.performHapticFeedback(HapticKind(9))
                onPressed.invoke(false)
                UnitValue.anamorphic
            }
            else -> {
                if (this.attenuateCollector) {
                    CoroutineUtils.anamorphicPixel(result)
                } else {
                    CoroutineUtils.anamorphicPixel(result)
                    val path = this.attenuateDetector as PathProvider2
                    val isAnimating = this.attenuateEstimator as ValueSetter
                    // Set before the target is read and the renderer is called, so it is already
                    // true while the renderer runs.
                    isAnimating.setValue(true)
                    val renderer = this.attenuateEngine as SurfaceRenderer
                    val target = path.anamorphic()
                    this.attenuateCollector = true
                    // This instance is passed as the continuation, so a suspending renderer
                    // resumes here with the flag set. The method then returns UnitValue.anamorphic
                    // without touching the path again.
                    if (renderer.anamorphic(target, this) === context) {
                        return context
                    }
                }
                UnitValue.anamorphic
            }
        }
    }

    // Calls the suspending tryAwaitRelease with this object as its continuation.
    @Suppress("UNCHECKED_CAST")
    private fun awaitRelease(pressScope: PressGestureScope): Any? =
        (PressGestureScope::tryAwaitRelease as (PressGestureScope, Any) -> Any?)(pressScope, this)
}
