/*
 * Continuation for a suspending call into a FlowCollector's emit: invokeSuspend records the
 * resumed value in result, sets the sign bit of label and calls emit(null, this) again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation18 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public SuspendContinuation18(FlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
