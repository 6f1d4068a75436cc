/*
 * Continuation for a suspending emit call on a ForwardingCollector. On resume it stores the
 * incoming result, sets the top bit of label, and calls emit again with itself, so emit can
 * continue from its saved state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CellSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public CellSuspendContinuation(ForwardingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 while keeping the lower bits lets emit tell a resumed call apart from a
        // fresh one. The lower bits still hold the suspension point.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
