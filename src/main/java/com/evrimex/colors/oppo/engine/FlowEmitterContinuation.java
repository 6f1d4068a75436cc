package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class FlowEmitterContinuation extends SuspendFrame {
    public final EmitTarget target;
    public Object result;
    public int label;

    public FlowEmitterContinuation(EmitTarget emitTarget, Continuation completion) {
        super(completion);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as a resumption for emit, and the lower bits keep the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
