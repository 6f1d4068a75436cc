/*
 * Suspending lambda with two modes, chosen by which constructor ran. Each mode hands one value to
 * estimator and finishes when estimator does. Kind 0 takes a ScaleInput argument, wraps it
 * together with engine in a ResumableLambda and passes that on. Kind 1 stores the ChannelScope
 * argument in engine.channelScope and passes engine.source. create copies kind, estimator and
 * engine into a fresh instance and records the invoke argument; invokeSuspend reads that argument
 * once and clears it before suspending.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

class DetectorSuspendLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    var resumed = false
    var argument: Any? = null
    val kind: Byte
    val estimator: BinaryLambda<Any?, Any?, Any?>
    val engine: Holder3

    /**
     * The two constructors differ only in parameter order, and that order is what selects kind 0
     * or kind 1.
     */
    constructor(estimator: BinaryLambda<Any?, Any?, Any?>, engine: Holder3, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.estimator = estimator
        this.engine = engine
    }

    constructor(engine: Holder3, estimator: BinaryLambda<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.engine = engine
        this.estimator = estimator
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val z = when (kind.toInt()) {
            0 -> DetectorSuspendLambda(estimator, engine, completion)
            else -> DetectorSuspendLambda(engine, estimator, completion)
        }
        z.argument = value
        return z
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as ScaleInput?, p2 as Continuation<Any?>) as DetectorSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as ChannelScope?, p2 as Continuation<Any?>) as DetectorSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (kind.toInt()) {
            0 -> {
                val input = argument as ScaleInput?
                if (this.resumed) {
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    val measurerState = ResumableLambda(input, this.engine, 20.toByte())
                    // argument is cleared and resumed is set before estimator runs, so a resume
                    // skips this branch and only checks the result.
                    this.argument = null
                    this.resumed = true
                    if (estimator.invoke(measurerState, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val scope = argument as ChannelScope?
                if (this.resumed) {
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    // The scope is stored before engine.source is read and estimator starts, so
                    // engine holds this invocation's scope while estimator runs.
                    engine.channelScope = scope
                    val source = engine.source
                    this.argument = null
                    this.resumed = true
                    if (estimator.invoke(source, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}
