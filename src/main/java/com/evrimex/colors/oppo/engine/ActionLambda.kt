/*
 * Runs one of two host operations as a two-argument suspending block. invoke builds a fresh copy
 * bound to the caller's continuation and runs it. invokeSuspend starts the host call chosen by
 * kind on the first pass only, so a later resume only rethrows a stored failure and finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionLambda(
    val host: ActionHost,
    collector: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, collector),
    Function2<Any?, Any?, Any?> {
    // Set once the host call has been started, so a resume does not start it again
    var started: Boolean = false

    override fun create(
        value: Any?,
        collector: Continuation<Any?>,
    ): Continuation<Any?> =
        when (kind) {
            // Kind 0 stays 0, and any other kind, such as 5, is copied as 1, which still selects
            // performSecondary.
            0.toByte() -> ActionLambda(host, collector, 0)
            else -> ActionLambda(host, collector, 1)
        }

    override fun invoke(
        value: Any?,
        value2: Any?,
    ): Any? = (create(value as CoroutineScope, value2 as Continuation<Any?>) as ActionLambda).invokeSuspend(VoidResult.VALUE)

    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = VoidResult.VALUE
        if (started) {
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            started = true
            val outcome =
                when (kind) {
                    0.toByte() -> host.performPrimary(this)
                    else -> host.performSecondary(this)
                }
            // Only the suspend marker is passed up; any other outcome from the host is dropped and
            // the unit value is returned.
            if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                result = outcome
            }
        }
        return result
    }
}
