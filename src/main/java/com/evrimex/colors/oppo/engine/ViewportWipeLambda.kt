/*
 * A suspending lambda that animates the weight to 1f with a tween spec from AnimationSpecFactory
 * and then invokes the callback with FinishViewportWipe. invoke runs the first step on a fresh
 * copy made by create. If the animation suspends, invokeSuspend is resumed when it ends, checks
 * the result and falls through to the callback, so the event is sent only after the animation.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent
import kotlin.coroutines.Continuation

class ViewportWipeLambda(
    val weight: Animatable<Float, AnimationVector1D>,
    val callback: UnaryFunction<Any?, Any?>,
    completion: Continuation<Any?>
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * False until the animation starts. Once true, a resume runs only the result check and then
     * the callback.
     */
    var called: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ViewportWipeLambda(weight, callback, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as ViewportWipeLambda).invokeSuspend(UnitValue.INSTANCE)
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
            // This is set before animating so that a resume does not restart the animation.
            called = true
            if (Animatable<Float, AnimationVector1D>.animateTo(
                    weight,
                    1f,
                    AnimationSpecFactory.tweenSpec(
                        950,
                        0,
                        DefaultDispatcher.INSTANCE,
                        2
                    ),
                    null,
                    null,
                    this,
                    12
                ) == CoroutineMarker.COROUTINE_SUSPENDED
            ) return CoroutineMarker.COROUTINE_SUSPENDED
        }
        // Reached both when the animation returns without suspending and after a resume. A failed
        // result throws earlier, at the result check, so the event is skipped.
        callback.invoke(LutColoringUiEvent.FinishViewportWipe)
        return UnitValue.INSTANCE
    }
}
