package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation24 extends ContinuationImpl {
    public final Function2 function;
    public int label;
    public Object result;

    public SuspendContinuation24(Function2 suspendLambda, Continuation continuation) {
        super(continuation);
        this.function = suspendLambda;
    }

    @Override // com.evrimex.colors.oppo.engine.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Store the resume value first, because the function reads it back from this continuation when
        // it re-enters with itself.
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
