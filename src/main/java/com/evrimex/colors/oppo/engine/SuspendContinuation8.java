/*
 * Continuation frame for BlockHandler.handle. invokeSuspend saves the result, sets the label's
 * high bit, and calls handle again with null and this frame. The event field is a slot for a
 * RequestCloseEvent.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public RequestCloseEvent event;
    public Object result;
    public int label;
    public final BlockHandler handler;

    public SuspendContinuation8(BlockHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return handler.handle(null, this);
    }
}
