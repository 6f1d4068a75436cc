/*
 * Resumption state for FlowDispatcher.dispatch: on resume it stores the incoming value and
 * re-enters dispatch on the captured dispatcher, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The dispatcher whose dispatch call is re-entered on every resumption.
     */
    public final FlowDispatcher dispatcher;

    public DelegatingContinuation2(FlowDispatcher r, Continuation collector) {
        super(collector);
        dispatcher = r;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state as resumed before re-entering the suspended call
        state |= 0x80000000;
        return dispatcher.dispatch(null, this);
    }
}
