package com.evrimex.colors.oppo.engine;

public final class SuspendingTaskAwaitContinuation extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final SuspendingTask owner;

    public SuspendingTaskAwaitContinuation(SuspendingTask suspendingTask, CompletionCallback completion) {
        this.owner = suspendingTask;
        super(completion);
    }

    @Override // com.evrimex.colors.oppo.engine.CompletionCallback
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
