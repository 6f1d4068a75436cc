package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Function2 function;

    public ResumableContinuation2(Function2 function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit before re-entering invoke(), which marks this call as a resume carrying
        // the stored result.
        this.label |= 0x80000000;
        return this.function.invoke(null, this);
    }
}
