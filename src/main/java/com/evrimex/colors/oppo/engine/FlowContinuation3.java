package com.evrimex.colors.oppo.engine;

public final class FlowContinuation3 extends ContinuationBase {
    public final ChannelBatchProcessor processor;
    public int step;
    public Object result;
    public int label;

    public FlowContinuation3(ChannelBatchProcessor channelBatchProcessor, ContinuationBase completion) {
        super(completion);
        this.processor = channelBatchProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever execute returns is dropped; this method always reports COROUTINE_SUSPENDED.
        this.processor.execute(this);
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }
}
