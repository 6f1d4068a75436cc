/*
 * Collects from one of four upstream sources chosen by kind, forwarding their values into the
 * given collector through a wrapping collector or a scoped collect block.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(val source: Any, val kind: Byte) :
    ChangeLambda2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0, 1 or 2 treats source as a BufferedSharedState. A source of the
        // wrong type fails at its cast.
        when (kind) {
            0.toByte() -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 0.toByte()))
            1.toByte() -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                // Runs the collecting block in a child scope bound to the caller's continuation.
                val scope = CollectorScope(continuation, continuation.context)
                val result = FlowDispatcherHolder.startUndispatchedOrReturn(
                    scope,
                    true,
                    scope,
                    ScopedCollect(source as FlowCollector2, collector, null, 27.toByte())
                )
                // Propagates suspension when the scoped block suspends. Otherwise collection has
                // already completed and Unit is returned.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            2.toByte() -> (source as FlowDispatcher).collect(ForwardingCollector(collector, 17.toByte()))
            else -> (source as BufferedSharedState).collect(RefCollector(ExportConfig(), collector, 18.toByte()))
        }
    }
}
