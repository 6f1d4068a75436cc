/*
 * Continuation for StretchHolder.stretch: on resumption it stores the result, flags label and
 * calls stretch again with itself as the last argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StretchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StretchHolder holder;

    public StretchContinuation(StretchHolder holder, ContinuationImpl completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label.
        this.label = this.label | Integer.MIN_VALUE;
        return this.holder.stretch(null, 0.0F, null, this);
    }
}
