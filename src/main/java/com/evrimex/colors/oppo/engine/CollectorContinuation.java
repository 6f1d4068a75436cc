/*
 * Resumes a flow collection: invokeSuspend stores the resumed value in result, sets the top bit of
 * label, then calls emit on the held collector with null and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends SuspendBlock {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public CollectorContinuation(FlowCollector flow, CompletionCallback continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
