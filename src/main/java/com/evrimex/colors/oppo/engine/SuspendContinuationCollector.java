/*
 * Continuation for FlowDispatcher.dispatch. On resume it saves the result, sets the sign bit of
 * stateBits to mark the resume, and calls dispatch again with a null first argument and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuationCollector extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlowDispatcher flow;

    public SuspendContinuationCollector(FlowDispatcher flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        // Whatever dispatch returns, including a suspension marker, goes straight back to the
        // coroutine machinery.
        return this.flow.dispatch(null, this);
    }
}
