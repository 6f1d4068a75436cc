/*
 * Coroutine continuation for TypedHolder.collect that keeps the collector, the last resumed result
 * and the state label. When it resumes, invokeSuspend records the result, flags the label and
 * calls collect again with this same object. The constructor hands completion to ContinuationImpl.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters collector.collect with itself, so collect can resume from the stored
 * result and label.
 */
public final class TypedHolderContinuation extends ContinuationImpl {
    public Object result;
    public final TypedHolder collector;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // collect reads result and label from this object, so both are set before the call.
        return this.collector.collect(this);
    }

    public TypedHolderContinuation(TypedHolder collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }
}
