/*
 * Continuation that ContinuationDriver2.resume suspends with. On resumption it stores the result,
 * marks state, and calls resume again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int state;
    public final ContinuationDriver2 this$0;

    public SuspendContinuation23(ContinuationDriver2 continuationDriver2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = continuationDriver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit of state while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resume(null, 0L, this);
    }
}
