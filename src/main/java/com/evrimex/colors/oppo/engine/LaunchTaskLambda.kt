/*
 * Provides a two-argument suspend block whose create builds a copy with arity 2 and a kind of 0 or
 * 1. invoke builds that copy and runs its body with Unit. The first run of the body throws, so
 * invoke ends with that exception and does not reach its return of Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

// Launched suspend block; both kinds share a body that always fails.
class LaunchTaskLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(arity, completion), BinaryLambda<Any?, Any?, Any?> {

    var resumed = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // The value passed to create is ignored; kind 0 stays 0 and any other kind becomes 1.
        val instance: LaunchTaskLambda = when (kind.toInt()) {
            0 -> LaunchTaskLambda(2, completion, 0)
            else -> LaunchTaskLambda(2, completion, 1)
        }
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val instance = create(p1, p2 as Continuation<Any?>) as LaunchTaskLambda
        instance.invokeSuspend(UnitValue.INSTANCE)
        return UnitValue.INSTANCE
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value: Any? = result
        var res: Any? = UnitValue.INSTANCE

        when {
            // A copy made by create starts with resumed false, so a run started by invoke takes
            // this branch.
            !resumed -> {
                CoroutineUtils.throwOnFailure(value)
                resumed = true
                // The body fails with a NullPointerException on its first run.
                throw NullPointerException()
            }
            resumed -> CoroutineUtils.throwOnFailure(value)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                res = null
            }
        }

        return res
    }
}
