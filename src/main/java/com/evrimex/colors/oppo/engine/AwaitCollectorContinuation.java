package com.evrimex.colors.oppo.engine;

/**
 * Frame kept across a suspension of awaitCollector, holding an int and an open resource.
 */
public final class AwaitCollectorContinuation extends ContinuationFrame {
    public int savedInt;
    public AutoCloseable savedResource;
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitCollectorContinuation(CaptureController controller, ContinuationFrame completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitCollector(0, this);
    }
}
