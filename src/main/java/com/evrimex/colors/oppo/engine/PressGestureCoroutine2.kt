/*
 * Resets a Compose press-gesture scope inside a coroutine; both variants run the same body. invoke
 * builds a fresh instance through create and calls invokeSuspend, which wraps gestureScope.reset()
 * in a suspend block and starts it with this coroutine as its completion. If the block suspends,
 * the suspension marker is returned. The later resume arrives with started already true, so only
 * the result is checked before unit is returned.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package com.evrimex.colors.oppo.engine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PressGestureCoroutine2(
    @JvmField val gestureScope: PressGestureScopeImpl,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Only gestureScope is carried over; value is ignored and any non-zero variant becomes 1.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> PressGestureCoroutine2(gestureScope, continuation, 0)
            else -> PressGestureCoroutine2(gestureScope, continuation, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope?
        val continuation = second as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(scope, continuation) as PressGestureCoroutine2).invokeSuspend(unit)
            else -> (create(scope, continuation) as PressGestureCoroutine2).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    started = true
                    // startCoroutineUninterceptedOrReturn runs the block on the current thread
                    // without a dispatcher, returning either its result or the suspension marker;
                    // started is set first so a resume does not reset again.
                    if (suspend { gestureScope.reset() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    started = true
                    if (suspend { gestureScope.reset() }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
