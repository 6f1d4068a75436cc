package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResultContinuation extends ContinuationImpl {

    public ValueHolder2 holder;
    public Object result;
    public int state;

    public CoroutineResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before catchFailure is called with this continuation and two nulls.
        this.state |= -2147483648;
        return CoroutineResultHelper.catchFailure(null, null, this);
    }
}
