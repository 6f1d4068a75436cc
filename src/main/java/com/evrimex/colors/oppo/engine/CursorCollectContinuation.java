/*
 * Resumption state for a suspended collect on a CursorController. When the coroutine resumes,
 * invokeSuspend stores the incoming value and calls the static CursorController.collect again with
 * this object, so that call can pick up from where it suspended.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CursorCollectContinuation extends ContinuationImpl {
    public CursorController cursor;
    public ChannelSource channel;
    public ArityContinuation arity;
    public Object result;
    public int state;
    /**
     * The cursor whose collect call is re-entered, passed as the first argument on every
     * resumption.
     */
    public final CursorController source;

    public CursorCollectContinuation(CursorController cursor, Continuation collector) {
        super(collector);
        source = cursor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state as resumed before re-entering the suspended call
        state |= 0x80000000;
        return CursorController.collect(source, null, null, this);
    }
}
