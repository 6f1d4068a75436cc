/*
 * Continuation for SuspendBinder.execute. It keeps the suspended call's state and last result, and
 * re-enters execute with itself when resumed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl {
    public int state;
    public Object result;

    public final SuspendBinder binder;

    public SuspendContinuation19(SuspendBinder mine, Continuation completion) {
        super(completion);
        this.binder = mine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // high bit flags the state as resumed
        state |= Integer.MIN_VALUE;
        // This continuation is passed back to execute with null as the first argument, carrying
        // the stored result and the flagged state.
        return binder.execute(null, this);
    }
}
