package com.evrimex.colors.oppo.engine;

public final class StreamContinuation extends ContinuationStep {
    public FloatHolder floatHolder;
    public Object input;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return ChannelSenderKt.sendValue(null, 0.0f, null, this);
    }

    public StreamContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
