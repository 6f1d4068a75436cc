/*
 * Continuation for a suspending emit: resuming it stores the incoming result, sets the sign bit of
 * label, and calls emit on the captured FlowCollector with a null value and itself as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation6
        extends SuspendBlock {
    public Object result;
    public int label;
    public final FlowCollector target;

    public EmitContinuation6(FlowCollector target, SuspendTarget suspendTarget) {
        super(suspendTarget);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
