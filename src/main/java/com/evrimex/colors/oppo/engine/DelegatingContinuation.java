/*
 * Holds the suspended state of FlowDispatcher.dispatch so that call can be resumed. On resume,
 * invokeSuspend records the incoming value in result and calls dispatch again, passing this frame
 * as the continuation and null as the other argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowDispatcher dispatcher;

    public DelegatingContinuation(FlowDispatcher flowDispatcher, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.dispatcher = flowDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the other bits of label keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
