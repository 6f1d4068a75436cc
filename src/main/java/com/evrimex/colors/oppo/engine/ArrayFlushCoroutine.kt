/*
 * Wraps a single endpoint flush in a suspend-lambda shape so it can be launched as a coroutine;
 * both variants run the same body. invoke builds a fresh instance through create and starts it
 * with invokeSuspend. The started flag is set before the flush, so a later resume only checks the
 * result before returning unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ArrayFlushCoroutine(
    @JvmField val endpoint: Endpoint,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Only the endpoint is carried over; value is ignored and any non-zero variant becomes 1.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> ArrayFlushCoroutine(endpoint, continuation, 0)
            else -> ArrayFlushCoroutine(endpoint, continuation, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope?
        val continuation = second as Continuation<Any?>
        return when (variant) {
            0.toByte() -> (create(scope, continuation) as ArrayFlushCoroutine).invokeSuspend(unit)
            else -> (create(scope, continuation) as ArrayFlushCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0.toByte() -> {
                if (started) {
                    // A resumed call rethrows any failure carried in result before returning unit.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    started = true
                    // The flush runs only on the first invokeSuspend; a failure it throws
                    // propagates out of this call.
                    endpoint.flush()
                    if (unit === suspended) {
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
                    endpoint.flush()
                    if (unit === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
