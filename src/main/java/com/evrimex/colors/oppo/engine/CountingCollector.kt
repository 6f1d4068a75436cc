package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

// Forwards values downstream until the counter reaches the limit; that value is emitted and the flow is aborted.
class CountingCollector(
    val counter: Counter,
    limit: Int,
    val downstream: FlowCollector<Any?>,
    val abortMarker: Any?
) : FlowCollector<Any?> {

    /**
     * toByte keeps only the low 8 bits, so 200 becomes -56.
     */
    val limit: Byte = limit.toByte()

    private val fullLimit: Int = limit

    override suspend fun emit(value: Any?) {
        // The shared counter is incremented first, so with limit 3 the third value goes through
        // emitAndAbort.
        if (++counter.count < fullLimit) {
            downstream.emit(value)
        } else {
            downstream.emit(value); throw AbortFlowException(abortMarker as Any)
        }
    }
}
