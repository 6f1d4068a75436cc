/*
 * Coroutine and flow helpers. collectBlock passes its context and that context's elements to
 * collectWithContinuation, which installs the context state, starts the block undispatched inside
 * a frame around the caller's continuation, and then restores the state. sortCollection orders
 * items group by group, and wrapFlow binds plain collectors to a context.
 */
package com.evrimex.colors.oppo.engine

import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectBlock(
    factor: CoroutineContext,
    collector: FlowCollector<*>,
    block: CollectBlock,
): Any? {
    return collectWithContinuation(factor, collector, contextElements(factor), block)
}

// Runs [block] with the state of [context] installed and restores it once the block returns or fails
suspend fun <V, T> collectWithContinuation(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T,
): T {
    val oldState = updateContext(context, countOrElement)
    try {
        // If the block suspends, this returns the suspension marker at once, so the finally block
        // runs at that point as well.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, UndispatchedFrame(continuation, context))
        }
    } finally {
        restoreContext(context, oldState)
    }
}

// Orders the items group by group: members that do not match their group's representative come before it
fun <T : Any> Collection<T>.sortCollection(
    selector: UnaryFunction<T, GroupKey>
): Collection<T> {
    // With zero or one item, the same collection is returned unchanged.
    if (size <= 1) return this
    val pending = LinkedList(this)
    val result = ItemBuffer<T>()
    while (pending.isNotEmpty()) {
        val seed = pending.popFirst()
        val coop = ItemBuffer<T>()
        // collectGroup builds the group around seed from the pending items, and anything it passes
        // to the callback lands in coop.
        val gang = collectGroup(seed, pending, selector) { coop.add(it) }
        // A lone item with no extras is emitted as it is.
        if (gang.size == 1 && coop.isEmpty()) {
            result.add(gang.soleElement())
            continue
        }

        val min = gang.pickRepresentative(selector)
        val references = selector(min)
        for (pc in gang) {
            val ref = selector(pc)
            if (!isCompatible(references, ref)) {
                coop.add(pc)
            }
        }
        if (coop.isNotEmpty()) {
            result.addAll(coop)
        }

        // The representative comes after the items that were incompatible with it.
        result.add(min)
    }

    return result
}

/**
 * MarkedFlow and UnitEmitter collectors are returned unwrapped. Any other collector gets a new
 * ContextBoundCollector bound to factor.
 */
fun FlowCollector<*>.wrapFlow(factor: CoroutineContext): FlowCollector<*> {
    return when (this) {
        is MarkedFlow<*> -> this
        is UnitEmitter -> this
        else -> ContextBoundCollector(this, factor)
    }
}
