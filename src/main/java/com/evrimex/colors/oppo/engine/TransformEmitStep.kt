/*
 * Runs one transform-and-emit step as a hand-built coroutine state machine over three arguments:
 * an EmitScope, a value and a continuation. invoke starts a fresh step, and invokeSuspend moves
 * through labels 0, 1 and 2. The step passes the scope's state and the value to estimator, then
 * emits any FallbackConfig it returns through the scope. Either call may suspend, and resuming
 * picks up at the stored label.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransformEmitStep(
    @JvmField val estimator: Function3<Any?, Any?, Any?, Any?>,
    collector: Continuation<Any?>,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(3, collector), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var result: EmitScope? = null
    @JvmField var config: Any? = null
    @JvmField var label: Byte = 0

    /**
     * Each call builds a new step with the same estimator and variant, using p3 as the
     * continuation to resume, so this instance's own fields stay untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pass = p1 as EmitScope
        val kernel = p3 as Continuation<Any?>
        return if (variant == 0.toByte()) {
            val s = TransformEmitStep(estimator, kernel, 0)
            s.result = pass
            s.config = p2
            s.invokeSuspend(UnitValue.INSTANCE)
        } else {
            val s = TransformEmitStep(estimator, kernel, 1)
            s.result = pass
            s.config = p2
            s.invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        val COROUTINE_SUSPENDED = COROUTINE_SUSPENDED
        val pass = result
        val explicit = config
        // Seeded with the resumed value, so after a resume at label 1 it holds the estimator's
        // result.
        var outcome: Any? = input

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwIfFailure(input)
                // Variant 0 only transforms FallbackConfig values; variant 1 transforms every value.
                if (variant == 0.toByte() && explicit !is FallbackConfig) {
                    return UnitValue.INSTANCE
                }
                val filterList = pass!!.state
                result = pass
                config = null
                // Set before calling the estimator, so a later resume reads that call's result
                // from input.
                label = 1
                outcome = estimator.invoke(filterList, explicit, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(input)
            2 -> {
                ResultChecks.throwIfFailure(input)
                return UnitValue.INSTANCE
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // A null result ends the step without emitting, and any result that is not a
        // FallbackConfig fails the cast.
        val shadedLut = outcome as FallbackConfig? ?: return UnitValue.INSTANCE
        result = null
        this.config = null
        // Set before emit, so a resume after a suspended emit only checks for failure and returns
        // Unit.
        this.label = 2
        if (pass!!.emit(this, shadedLut) !== COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE
        }
        return COROUTINE_SUSPENDED
    }
}
