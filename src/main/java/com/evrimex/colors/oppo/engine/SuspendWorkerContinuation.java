package com.evrimex.colors.oppo.engine;

public final class SuspendWorkerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendWorker worker;

    public SuspendWorkerContinuation(SuspendWorker worker, CallerContinuation collector) {
        this.worker = worker;
        super(collector);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in label before execute is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(0, this);
    }
}
