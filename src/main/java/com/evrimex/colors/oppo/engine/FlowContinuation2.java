/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and then calls
 * emit(null, this) on the same collector again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation2 extends ContinuationImpl {
    public int label;
    public final FlowCollector target;
    public Object result;

    public FlowContinuation2(FlowCollector target, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
