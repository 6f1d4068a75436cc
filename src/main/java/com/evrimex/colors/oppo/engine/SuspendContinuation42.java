package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation42 extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendContinuation42(ContinuationBase continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the sign bit of label, then re-enters anamorphicCodec
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ChannelSenderKt.anamorphicCodec(null, this);
    }
}
