package com.evrimex.colors.oppo.engine;

/**
 * Frame kept across a suspension of awaitEstimator, holding a long, a flag and an open resource.
 */
public final class AwaitEstimatorContinuation extends ContinuationFrame {
    public long savedLong;
    public boolean savedFlag;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitEstimatorContinuation(CaptureController controller, ContinuationFrame completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitEstimator(0L, false, this);
    }
}
