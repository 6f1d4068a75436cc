/*
 * Suspension frame for FlowCollector.emit: it records the target collector, and on resume it
 * stores the result, flags label and calls emit again with a null value and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public final FlowCollector target;
    public Object result;
    public int label;

    public FlowCollectorContinuation2(FlowCollector emitTarget, Continuation completion) {
        super(completion);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label,
        // which hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
