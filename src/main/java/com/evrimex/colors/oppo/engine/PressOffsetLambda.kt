/*
 * Handles one press of a press-gesture detector as a hand-built suspend lambda with three
 * arguments. invoke copies the captured states into a fresh instance that holds the gesture scope
 * and the packed press offset, then starts invokeSuspend. The first pass combines that offset with
 * pressX and pressY through p18.anamorphicArray into two floats. It hands them to the function in
 * handlerState and to p18.anamorphicBinder, then waits for release. A resumed pass goes straight
 * to the release check.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

/**
 * Three-argument suspend body. Each anamorphicNode call builds a fresh instance carrying the press
 * position.
 */
class PressOffsetLambda(
    val pressX: Float,
    val pressY: Float,

    val handlerState: State,

    val tag: HapticFeedback,

    val holder: MutableState,

    val callbackState: State,

    completion: Continuation<Any?>?,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * False on every new instance and set true just before the await, so a resumed invokeSuspend
     * skips the press handling.
     */
    var started = false
    var receiver: PressGestureScope? = null
    var result: Long = 0

    /**
     * A new instance per call means started and receiver are never shared between presses.
     */
    override fun invoke(receiver: Any?, result: Any?, completion: Any?): Any? {
        val scope = receiver as PressGestureScope?
        val position = (result as Offset).anamorphic
        val handler = PressOffsetLambda(pressX, pressY, handlerState, tag, holder, callbackState, completion as Continuation<Any?>?)
        handler.receiver = scope
        handler.result = position
        return handler.invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val gestrue = receiver
        val position = this.result
        if (started) {
            if (!started) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d80.anamorphicPixel(outcome)
        } else {
            d80.anamorphicPixel(outcome)
            // The press position is packed as two float bit patterns in one long.
            val x = Float.fromBits((position shr 32).toInt())
            // The high 32 bits hold x and the low 32 hold y. For example, 0x3F800000_40000000
            // gives x = 1.0 and y = 2.0.
            val y = Float.fromBits((0xffffffffL and position).toInt())
            val offPts = p18.anamorphicArray(pressX, pressY, x, y)
            val first = (offPts.attenuateCodec as Number).toFloat()
            val second = (offPts.attenuateCollector as Number).toFloat()
            (handlerState.value as Function2<Any?, Any?, Any?>).invoke(first, second)
            p18.anamorphicBinder(tag, holder, first, second)
            // From here the scope lives only in the local gestrue used by the await.
            receiver = null
            this.result = position
            started = true
            outcome = gestrue!!.tryAwaitRelease(this)
            // On suspension the marker goes up to the caller, and resumption calls invokeSuspend
            // again with the Boolean from tryAwaitRelease.
            if (outcome == spectralPipeline.COROUTINE_SUSPENDED) {
                return spectralPipeline.COROUTINE_SUSPENDED
            }
        }
        // tryAwaitRelease is true on release and false on cancellation, so the callback runs only
        // for a completed press.
        if (outcome as Boolean) {
            // This is read at release time, so a callback swapped into callbackState during the
            // press is the one that runs.
            val callback = callbackState.value as zc0?
            callback?.invoke()
        }
        return VoidResult.anamorphic
    }
}
