package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation24 extends BaseContinuation {
    public final SuspendFunction function;
    public int label;
    public Object result;

    public SuspendContinuation24(SuspendFunction suspendLambda, ContinuationHandle continuation) {
        super(continuation);
        this.function = suspendLambda;
    }

    @Override // com.evrimex.colors.oppo.engine.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Store the resume value first, because execute reads it back from this continuation when
        // it re-enters with itself.
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}
