package com.evrimex.colors.oppo.engine;

public final class SynchronizerAwaitContinuation extends sobelEngine {

    public int label;
    public Object result;
    public final Synchronizer synchronizer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enters awaitResult with 0 and this continuation. The flagged label marks it as a
        // resumption.
        return this.synchronizer.awaitResult(0, this);
    }

    public SynchronizerAwaitContinuation(Synchronizer synchronizer, sobelEngine engine) {
        super(engine);
        this.synchronizer = synchronizer;
    }

}
