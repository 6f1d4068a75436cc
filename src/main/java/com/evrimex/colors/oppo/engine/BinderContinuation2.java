/*
 * Continuation used to resume ScrollEventDispatcher.dispatch: on resumption it stores the incoming
 * result, sets the sign bit of label, and re-enters dispatch with a zero argument and itself as
 * the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BinderContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollEventDispatcher dispatcher;

    public BinderContinuation2(ScrollEventDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(0L, this);
    }
}
