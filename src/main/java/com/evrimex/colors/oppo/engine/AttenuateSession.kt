/*
 * Exposes the shared source state as a Flow in which each collect call wraps the caller's
 * collector, both handles and a fixed byte in a new CollectorFlow, then collects the source
 * through that wrapper.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class AttenuateSession(
        val source: MutableStateFlow<ByteArray?>,
        val collectorHandle: com.evrimex.colors.oppo.engine.CollectorHandle,
        val detectorHandle: com.evrimex.colors.oppo.engine.DetectorHandle
) : Flow<ByteArray?> {
        override suspend fun collect(collector: FlowCollector<ByteArray?>) {
                val vertex =
                        com.evrimex.colors.oppo.engine.CollectorFlow(
                                collector,
                                collectorHandle,
                                detectorHandle,
                                3.toByte()
                        )
                // Collecting a StateFlow never completes on its own, so this returns only on
                // cancellation or when the wrapper throws.
                source.collect(vertex)
        }
}
