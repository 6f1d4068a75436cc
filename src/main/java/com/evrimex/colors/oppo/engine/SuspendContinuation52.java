/*
 * A coroutine continuation for SuspendBody. On resume it stores the result, sets the top bit of
 * label and calls the body again with itself, so the body picks up its state from this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation52 extends ContinuationImpl {
    public final SuspendBody body;
    public Object result;
    public int label;

    public SuspendContinuation52(SuspendBody body, ContinuationImpl continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit marks the call as a resumption; the lower bits still hold the step to
        // continue from.
        label |= Integer.MIN_VALUE;
        return body.invoke(null, this);
    }
}
