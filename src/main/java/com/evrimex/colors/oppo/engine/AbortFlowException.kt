package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to end a flow's collection early, as [CombinedFlow]'s predicate mode does
 * when the predicate turns false (kotlinx.coroutines' own class of this kind is internal to it).
 * [owner] is the collector that threw it, so the collecting operator can tell its own abort apart.
 */
class AbortFlowException(@JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed")
