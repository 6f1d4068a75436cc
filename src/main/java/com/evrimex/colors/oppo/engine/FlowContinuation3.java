/*
 * Resumption frame for ChannelBatchProcessor.execute that holds the processor and a step counter.
 * On resume it records the value, sets the high bit of label and re-enters execute with itself, so
 * the processor continues the suspended run.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowContinuation3 extends ContinuationImpl {
    public final ChannelBatchProcessor processor;
    public int step;
    public Object result;
    public int label;

    public FlowContinuation3(ChannelBatchProcessor channelBatchProcessor, ContinuationImpl completion) {
        super(completion);
        this.processor = channelBatchProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.execute(this);
    }
}
