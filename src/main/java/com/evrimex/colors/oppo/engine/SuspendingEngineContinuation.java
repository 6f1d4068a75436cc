/*
 * Coroutine continuation frame for FlowCollector2.collect: on resume it stores the result and
 * calls collect with null arguments and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingEngineContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendingEngineContinuation(Continuation collector) {
        super(collector);
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector2.collect(null, null, this);
    }
}
