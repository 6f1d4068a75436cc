/*
 * Continuation state for a suspending PointerAwaiter.await call. Resuming stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters await with this state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowState extends ContinuationImpl {
    public int label;
    public Object result;
    public ValueHolder2 holder;

    public SuspendFlowState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return PointerAwaiter.await(null, null, this);
    }
}
