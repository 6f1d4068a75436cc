/*
 * Stores a suspended body's label and resumed result; invokeSuspend records the result, marks the
 * label and re-enters the body with itself as continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public final SuspendBody body;
    public Object result;

    public ContinuationState(SuspendBody body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the lower label bits.
        this.label |= 0x80000000;
        return this.body.resume(null, this);
    }
}
