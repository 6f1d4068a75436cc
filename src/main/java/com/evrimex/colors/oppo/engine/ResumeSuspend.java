/*
 * Continuation for owner.emit: each resume stores the result, sets the sign bit of label while
 * keeping its other bits, and calls owner.emit again with a null value and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    public final quantizePoint owner;

    public ResumeSuspend(quantizePoint owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
