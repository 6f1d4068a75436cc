/*
 * Holds the state for resuming SuspendHelpers.awaitTimeout: on resume it stores the result, sets
 * the label's sign bit and calls that method again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitTimeout(null, 0L, this);
    }

    public AwaitContinuation(Continuation completion) {
        super(completion);
    }
}
