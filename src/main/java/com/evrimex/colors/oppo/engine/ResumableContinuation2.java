package com.evrimex.colors.oppo.engine;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendFunction function;

    public ResumableContinuation2(SuspendFunction function, ContinuationRef continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit before re-entering run(), which marks this call as a resume carrying
        // the stored result.
        this.label |= 0x80000000;
        return this.function.run(null, this);
    }
}
