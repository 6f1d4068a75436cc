/*
 * Runs one of two suspendable bodies chosen by variant: 0 shows a fixed message through
 * AccountService, and any other value waits a converted duration and then closes the app. invoke
 * casts its arguments, asks create for a fresh instance and starts it with invokeSuspend, which
 * returns either the suspension marker or the unit value. The started flag is the only mutable
 * field. It is set before each suspending call, so that when the coroutine is resumed,
 * invokeSuspend only checks the result and goes on past that step.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AppExitCoroutine(
    @JvmField val context: Context,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Copies the context into a new instance; any variant other than 0 becomes 1, and value is not
     * kept.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> AppExitCoroutine(context, continuation, 0)
            else -> AppExitCoroutine(context, continuation, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope?
        val continuation = second as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(scope, continuation) as AppExitCoroutine).invokeSuspend(unit)
            else -> (create(scope, continuation) as AppExitCoroutine).invokeSuspend(unit)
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
                    if (AccountService.showMessage(context, ("长按图片可拖拽排序"), this) === suspended) {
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
                    val nanos: Double = AnimationSpecFactory.convertTo(DurationUnit.NANOSECONDS)
                    // A NaN duration is reported through failArgument, and the body returns null
                    // without waiting or exiting.
                    if (nanos.isNaN()) {
                        ErrorHelper.failArgument("Duration value cannot be NaN.")
                        return null
                    }
                    // Example: 1.5e9 nanoseconds rounds to 1500000000, which lies in the range and
                    // goes to fromNanos; a value at or beyond either bound is read again in
                    // milliseconds.
                    val roundedNanos: Long = CommonUtils.roundToLong(nanos)
                    // Values outside the nanosecond range are stored in milliseconds instead.
                    val duration: Long =
                        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                            DurationFactory.fromNanos(roundedNanos)
                        } else {
                            DurationFactory.fromMillis(
                                CommonUtils.roundToLong(AnimationSpecFactory.convertTo(DurationUnit.MILLISECONDS)),
                            )
                        }
                    started = true
                    if (DelayUtils.delay(duration, this) === suspended) {
                        return suspended
                    }
                }
                // An Activity context finishes its whole task stack; any other context falls
                // through to System.exit.
                val activity: Activity? = context as? Activity
                if (activity != null) {
                    activity.finishAffinity()
                    return unit
                }
                System.exit(0)
                IllegalStateExceptions.raise(("System.exit returned normally, while it was supposed to halt JVM."))
                null
            }
        }
    }
}
