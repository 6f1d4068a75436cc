/*
 * Resume frame for SuspendBinder.bind that carries the label, a holder and the last result across
 * suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BinderSuspendContinuation extends ContinuationImpl {
    public int label;
    public ValueHolder2 holder;
    public Object result;
    public final SuspendBinder binder;

    public BinderSuspendContinuation(SuspendBinder binder, ContinuationImpl continuation) {
        super(continuation);
        this.binder = binder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so bind can tell it from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return binder.bind(null, null, null, null, null, this);
    }
}
