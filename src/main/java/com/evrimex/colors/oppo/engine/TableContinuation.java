/*
 * Coroutine frame for ProcessingTarget.emit, which keeps the resumed result and the state label
 * between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TableContinuation extends ContinuationImpl {
    public Object result;
    public final ProcessingTarget target;
    public int label;

    public TableContinuation(ProcessingTarget processingTarget, Continuation continuationContext) {
        super(continuationContext);
        this.target = processingTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument relies on emit taking its real state from this frame.
        return this.target.emit(null, this);
    }
}
