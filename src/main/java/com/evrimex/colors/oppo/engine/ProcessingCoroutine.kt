/*
 * A hand-built two-argument suspend lambda that watches a state object and reports its changes
 * through callbackHandle. Calling invoke never runs the receiving instance: create builds a fresh
 * copy bound to the caller's continuation, and invokeSuspend starts that copy with Unit. On its
 * first run it reads the current value or values from hapticView's state into Callback2 holders.
 * It then observes a flow from SnapshotFlows over a StateReader and collects it into
 * ChangeCollector or PairChangeCollector. The livePreviewProcessor byte chooses between watching
 * primary alone and watching secondary plus primary. The started flag sends a later resume down a
 * path that only checks the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ProcessingCoroutine(hapticView: HapticFeedback,
                          callbackHandle: CallbackHandle,
                          continuation: Continuation<Any?>,
                          livePreviewProcessor: Byte
):
    ArityContinuation(2, continuation),
    BinaryLambda<Any?, Any?, Any?>{
    // Set once the flow collection has been started
    var started = false
    val hapticView: HapticFeedback
    val callbackHandle: CallbackHandle
    /**
     * Variant selector: 0 watches only primary, and any other value watches both secondary and
     * primary.
     */
    val livePreviewProcessor: Byte

    init{
        this.hapticView = hapticView
        this.callbackHandle = callbackHandle
        this.livePreviewProcessor = livePreviewProcessor
    }
    /**
     * Both branches do the same thing. Each call gets a new instance, so its started flag begins
     * false and collection starts fresh.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when(livePreviewProcessor.toInt()) {
            0 -> {
                return (create(
                    scope as CoroutineScope?,
                    continuation as Continuation<Any?>
                ) as ProcessingCoroutine).invokeSuspend(
                    UnitValue.instance
                )
            }
            else -> {
                return (create(
                    scope as CoroutineScope?,
                    continuation as Continuation<Any?>
                ) as ProcessingCoroutine).invokeSuspend(
                    UnitValue.instance
                )
            }
        }
    }


    /**
     * value is ignored. Any nonzero variant becomes 1 in the copy, so 5 becomes 1, while
     * hapticView and callbackHandle are shared with the new instance.
     */
    override fun create(value: Any?, sobelContinuation: Continuation<Any?>): Continuation<Any?> {
        when (livePreviewProcessor.toInt()) {
            0 -> {
                val callbackHandle = this.callbackHandle
                return ProcessingCoroutine(hapticView, callbackHandle, sobelContinuation, 0)
            }
            else -> {
                val callbackHandle = this.callbackHandle
                return ProcessingCoroutine(hapticView, callbackHandle, sobelContinuation, 1)
            }
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when collect suspends, so the caller waits. When the
     * continuation later resumes this instance, started is true and the stored result is only
     * checked.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val visibility = COROUTINE_SUSPENDED
        when(this.livePreviewProcessor.toInt()) {
            0 -> {
                when {
                    started -> when {
                        started -> {
                            // Resume path: throwIfFailure rethrows a failed result, and otherwise
                            // the lambda completes with Unit.
                            CoroutineUtils.throwIfFailure(result)
                            return UnitValue.instance
                        }
                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        CoroutineUtils.throwIfFailure(result)
                        // Seeded with primary's value before observation begins, then handed to
                        // ChangeCollector together with callbackHandle and the constant 17.
                        val cp = Callback2()

                        val communicationChannel = hapticView.state.primary
                        cp.value = communicationChannel.read()
                        val dispatcherTensor = SnapshotFlows.observe(StateReader(hapticView, 0))
                        val orchestrate = ChangeCollector(cp, callbackHandle, 17)

                        // Must be set before collect. If collect suspends, the resume call has to
                        // take the completion path instead of starting a second collection.
                        started = true
                        if (dispatcherTensor.collect(orchestrate, this) == visibility) return visibility
                        return UnitValue.instance
                    }
                }
            }
            else -> when {
                started -> when {
                    started -> {
                        CoroutineUtils.throwIfFailure(result)
                        return UnitValue.instance
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                else -> {
                    CoroutineUtils.throwIfFailure(result)
                    // Two holders are seeded before observing: cp from secondary and cc from
                    // primary.
                    val cp = Callback2()
                    val channel = hapticView.state.secondary
                    cp.value = channel.read()
                    val cc = Callback2()
                    val codecDecompressor = hapticView.state.primary
                    cc.value = codecDecompressor.read()
                    val dispatcherTensor = SnapshotFlows.observe(StateReader(hapticView, 1))
                    // Argument order is cc (primary), callbackHandle, then cp (secondary).
                    val orchestrate = PairChangeCollector(cc, callbackHandle, cp)

                    started = true
                    if (dispatcherTensor.collect(orchestrate, this) == visibility) return visibility
                    return UnitValue.instance
                }
            }
        }
    }
}
