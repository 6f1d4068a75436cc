/*
 * Continuation for a suspended TextSelectionState.awaitUpdate call. On resumption it stores the
 * result, sets the sign bit of `label`, and calls awaitUpdate again with itself so that the call
 * can resume where it stopped.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation41 extends ContinuationImpl {
    public final TextSelectionState owner;
    public Object result;
    public int label;

    public SuspendContinuation41(TextSelectionState textSelectionState, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = textSelectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitUpdate(null, false, this);
    }
}
