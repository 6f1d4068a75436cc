/*
 * A callback that a producer calls once per value. When emit returns COROUTINE_SUSPENDED, the
 * producer must stop and wait for the passed continuation to resume it.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The receiving end of the engine's flow copies (DerivedSource collects into one, DerivedSink is
 * one): emit takes the value and the caller's continuation and returns the result, or
 * COROUTINE_SUSPENDED when it suspends, as a suspend emit does once compiled. A suspended emit is
 * re-entered by its frame (CollectContinuation2) with emit(null, frame).
 */
interface FlowSink {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
