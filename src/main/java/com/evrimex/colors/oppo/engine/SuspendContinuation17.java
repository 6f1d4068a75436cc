/*
 * Saves the lifecycle, holder, last result and step label of a suspended
 * TradeTokenUtils.runSuspend call. Resuming stores the result, sets the label's top bit and
 * re-enters runSuspend with a null first argument and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public androidx.lifecycle.Lifecycle lifecycle;
    public ValueHolder2 holder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TradeTokenUtils.runSuspend(null, this);
    }

    public SuspendContinuation17(Continuation continuation) {
        super(continuation);
    }
}
