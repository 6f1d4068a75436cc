/*
 * Holds resume state for AngleMath2.suspendAt: on resume it saves the result, sets the top bit of
 * label, and calls suspendAt again with zero arguments and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation30(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AngleMath2.suspendAt(0.0F, 0.0F, 0L, this);
    }
}
