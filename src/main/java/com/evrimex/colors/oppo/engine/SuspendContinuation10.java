package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendContinuation10 extends ContinuationImpl {
    public DataSink sink;
    public Object result;
    public int label;
    public final ContextualMutableState state;

    public SuspendContinuation10(ContextualMutableState contextualMutableState, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.state = contextualMutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters resume with this
        // continuation. The method returns whatever resume returns.
        this.label |= Integer.MIN_VALUE;
        ContextualMutableState contextualMutableState = this.state;
        return contextualMutableState.resume(null, this);
    }
}
