/*
 * Holds the state of a suspended FlowSink.emit call: the sink, the resume label and the last
 * result. On resumption it re-enters emit, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public final FlowSink flow;
    public int label;
    public Object result;

    public CollectContinuation2(FlowSink flowSink, Continuation continuation) {
        super(continuation);
        this.flow = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine state-machine convention, the set sign bit of label marks this
        // continuation as resuming rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
