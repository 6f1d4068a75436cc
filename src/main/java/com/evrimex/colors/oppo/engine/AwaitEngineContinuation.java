package com.evrimex.colors.oppo.engine;

/**
 * Frame kept across a suspension of awaitEngine; it saves only the result and state.
 */
public final class AwaitEngineContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final CaptureController controller;

    public AwaitEngineContinuation(CaptureController controller, ContinuationFrame completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number is kept.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitEngine(0, this);
    }
}
