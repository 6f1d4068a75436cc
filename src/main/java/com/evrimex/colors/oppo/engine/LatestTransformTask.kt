/*
 * Runs one step for LatestTransformFlow, chosen by variant: 0 hands the stored value to the
 * transform, while the two-argument constructor sets 1, which collects upstream.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LatestTransformTask(
    private val processor: LatestTransformFlow,
    private val flow: FlowCollector<Any?>,
    private val value: Any?,
    private val variant: Byte = 0
) {
    constructor(
        processor: LatestTransformFlow,
        flow: FlowCollector<Any?>
    ) : this(processor, flow, null, 1)

    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> processor.transform.process(flow, value)
            else -> {
                // A fresh holder is shared with the collector for this one collection.
                val packet = ValueHolder2()
                processor.upstream.collect(
                    LatestValueCollector(packet, scope, processor, flow, 0)
                )
            }
        }
    }
}
