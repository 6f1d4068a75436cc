/*
 * Runs one of two coroutine bodies, chosen by variant, as a three-argument suspend function.
 * Variants 0 and 1 take a FlowCollector and a Throwable, normalize the throwable, and pass it with
 * the captured list to CollectorSupport.dispatch; the run finishes with the normalized throwable.
 * Variant 2 pairs an OutputScope with the captured ConfigSource2's context and forwards it, with
 * an upstream item, to the captured handler. invoke always builds a new instance and loads its
 * arguments into target, argument and pending before running invokeSuspend, so those fields belong
 * to one run. resumed separates a first run from a resume after suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class ExceptionFlowStep : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {

    /**
     * For variant 2, holds the OutputScope until the first run. For variants 0 and 1, holds the
     * normalized throwable across a suspension; it is the value returned on resume.
     */
    @JvmField
    var pending: Any? = null

    /**
     * Set true just before the call that may suspend, so a later resume only checks result and
     * returns.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * The second invoke argument: the Throwable for variants 0 and 1, the UpstreamItem for variant
     * 2. Cleared before the call that may suspend.
     */
    @JvmField
    var argument: Any? = null

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val variant: Byte

    /**
     * The FlowCollector for variants 0 and 1, or the handler function for variant 2.
     */
    @JvmField
    var target: Any? = null

    /**
     * The list for variants 0 and 1, or the ConfigSource2 for variant 2. Fixed for the life of the
     * instance.
     */
    @JvmField
    val captured: Any?

    constructor(handler: Function3<Any?, Any?, Any?, Any?>, config: ConfigSource2, completion: Continuation<Any?>?) : super(3, completion) {
        // The handler constructor always yields variant 2.
        variant = 2
        target = handler
        captured = config
    }

    constructor(list: List<*>, completion: Continuation<Any?>?, variant: Byte) : super(3, completion) {
        this.variant = variant
        captured = list
    }

    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val captured = this.captured
        return when (variant.toInt()) {
            0,
            1 -> {
                val emitTarget = first as FlowCollector<Any?>?
                val error = second as Throwable?
                val step = ExceptionFlowStep(captured as List<*>, completion as Continuation<Any?>?, variant)
                step.target = emitTarget
                step.argument = error
                step.invokeSuspend(unit)
            }

            else -> {
                val scope = first as OutputScope?
                val item = second as UpstreamItem?
                val step = ExceptionFlowStep(
                    target as Function3<Any?, Any?, Any?, Any?>,
                    captured as ConfigSource2,
                    completion as Continuation<Any?>?
                )
                step.pending = scope
                step.argument = item
                step.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val captured = this.captured
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0,
            1 -> {
                val emitTarget = this.target as FlowCollector<Any?>?
                val error = this.argument as Throwable?
                val resumed = this.resumed
                var outcome: Any? = suspended
                if (resumed) {
                    if (resumed) {
                        // Resume path: the throwable saved before dispatch becomes the outcome,
                        // unless result carries a failure, which is rethrown.
                        outcome = this.pending as Throwable?
                        CoroutineUtils.throwIfFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwIfFailure(result)
                    val normalized = ResultUtils.normalize(error)
                    val list = captured as List<*>
                    // Inputs are cleared and the normalized throwable is saved before dispatch, so
                    // a resume can return it without the original arguments.
                    this.target = null
                    this.argument = null
                    this.pending = normalized
                    this.resumed = true
                    // dispatch receives this as its continuation. Unless it suspends, its return
                    // value is replaced by the normalized throwable.
                    outcome = CollectorSupport.dispatch(list, normalized, emitTarget, this)
                    if (suspended !== outcome) {
                        outcome = normalized
                    }
                }
                outcome
            }

            else -> {
                val scope = this.pending as OutputScope?
                val item = this.argument as UpstreamItem?
                val resumed = this.resumed
                var outcome: Any? = result
                if (resumed) {
                    if (resumed) {
                        CoroutineUtils.throwIfFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwIfFailure(outcome)
                    val handler = this.target as Function3<Any?, Any?, Any?, Any?>
                    // The handler receives the scope bundled with the ConfigSource2's context
                    // rather than the scope alone.
                    val wrapper = ContextWrapper2(scope, (captured as ConfigSource2).context)
                    this.pending = null
                    this.argument = null
                    this.resumed = true
                    // The handler's result, or the suspension marker, is returned unchanged. On
                    // resume, the value arriving in result is returned instead.
                    outcome = handler.invoke(wrapper, item, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
