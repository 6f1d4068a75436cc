/*
 * Continuation frame for FlowCollector.emit on the owning collector. Resuming stores the incoming
 * value in value, sets the sign bit of label, and calls owner.emit(null, this), so the collector
 * carries on from this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCall extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public Object value;
    public int label;

    public SuspendCall(FlowCollector nodeRef, Continuation continuation) {
        super(continuation);
        this.owner = nodeRef;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
