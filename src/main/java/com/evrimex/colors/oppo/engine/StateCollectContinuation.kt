@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body whose state byte picks one of three long-running collections on a StateHub. State
 * 0 feeds the hub's state flow into a StateCollector, and state 1 feeds its event flow into
 * another. State 2 collects the current session's events into a SessionCollector when both a
 * session and a viewer are present. create copies the state, mapping any value other than 0 or 1
 * to 2, and invoke runs a fresh copy.
 */
class StateCollectContinuation(val factor: StateHub, collapseTo: kotlin.coroutines.Continuation<Any?>?, val state: Byte) : SuspendLambdaBase(2, collapseTo), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Guards the single suspension point: it is set just before collect is called, so any later
     * call is handled as a resumption.
     */
    var resumed = false

    override fun create(o: Any?, collector: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        return when (state) {
            0.toByte() -> StateCollectContinuation(factor, collector, 0)
            1.toByte() -> StateCollectContinuation(factor, collector, 1)
            else -> StateCollectContinuation(factor, collector, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val packet = o as CoroutineScope?
        val collector = o1 as kotlin.coroutines.Continuation<Any?>?
        return when (state) {
            // Collecting never completes normally, so these stay suspended
            0.toByte() -> {
                (create(packet, collector) as StateCollectContinuation).invokeSuspend(unit)
                suspended
            }

            1.toByte() -> {
                (create(packet, collector) as StateCollectContinuation).invokeSuspend(unit)
                suspended
            }

            else -> (create(packet, collector) as StateCollectContinuation).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (state) {
            0.toByte() -> {
                val result = COROUTINE_SUSPENDED
                // A resumption of states 0 and 1 never returns; it throws whatever
                // ResultFailures.exceptionOf derives from the argument.
                if (resumed) throw ResultFailures.exceptionOf(o)
                CoroutineUtils.checkResult(o)
                val stateSlot = (factor.sources as StateSources).stateSlot
                val binder = StateCollector(factor, 0)
                resumed = true
                stateSlot.flow.collect(binder, this)
                return result
            }

            1.toByte() -> {
                val result = COROUTINE_SUSPENDED
                if (resumed) throw ResultFailures.exceptionOf(o)
                CoroutineUtils.checkResult(o)
                val eventSlot = (factor.sources as StateSources).eventSlot
                val binder = StateCollector(factor, 1)
                resumed = true
                eventSlot.flow.collect(binder, this)
                return result
            }

            else -> {
                val result = COROUTINE_SUSPENDED
                if (resumed) {
                    CoroutineUtils.checkResult(o)
                } else {
                    CoroutineUtils.checkResult(o)
                    resumed = true
                    val viewerRef = ValueRef()
                    val session: ActiveSession?
                    val viewer: ViewTarget?
                    synchronized(factor.lock) {
                        session = factor.session
                        viewerRef.value = factor.viewer
                        viewer = viewerRef.value as ViewTarget?
                    }
                    var value: Any?
                    if (session != null && viewer != null) {
                        value = session.events.collect(SessionCollector(viewerRef, factor, 1), this)
                        // Any immediate return from collect is reduced to Unit; only the suspended
                        // marker is passed up.
                        if (value !== result) value = UnitValue.INSTANCE
                    } else {
                        // Without a session or viewer nothing is collected and the body completes
                        // at once.
                        value = UnitValue.INSTANCE
                    }
                    if (value === result) {
                        return result
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
