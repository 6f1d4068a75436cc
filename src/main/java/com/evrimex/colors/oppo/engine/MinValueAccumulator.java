/*
 * Slot state for a shared flow, where -1 marks the slot as free. offer claims the slot by storing
 * the flow's current index and lowering the flow's min to it. drain frees the slot and hands the
 * stored index to consume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class MinValueAccumulator extends FlowSlot {
    public SuspendedContinuation tail;
    public long minModCount = -1L;

    /**
     * A slot that already holds an index cannot be offered again, so offer returns false.
     */
    @Override
    public final boolean offer(SharedFlowBase sharedFlow) {
        MutableSharedFlowOps flow = (MutableSharedFlowOps) sharedFlow;
        if (this.minModCount >= 0) {
            return false;
        }
        long current = flow.current;
        if (current < flow.min) {
            flow.min = current;
        }
        this.minModCount = current;
        return true;
    }

    @Override
    public final Continuation[] drain(SharedFlowBase sharedFlow) {
        MutableSharedFlowOps flow = (MutableSharedFlowOps) sharedFlow;
        long index = this.minModCount;
        this.minModCount = -1L;
        this.tail = null;
        return flow.consume(index);
    }
}
