package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation38 extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector owner;

    public SuspendContinuation38(EmittingCollector owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits; the stored result stays available to
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
