package com.evrimex.colors.oppo.engine;

public final class ResultContinuation8 extends ContinuationBase {
    public final CubeLutProcessor processor;
    public Object result;
    public int label;

    public ResultContinuation8(CubeLutProcessor cubeLutProcessor, ContinuationBase completion) {
        super(completion);
        this.processor = cubeLutProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A suspension marker is passed through unchanged. Any other outcome is wrapped in
        // ResultWrapper2.
        Object outcome = this.processor.process(null, null, null, null, this);
        if (outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultWrapper2(outcome);
    }
}
