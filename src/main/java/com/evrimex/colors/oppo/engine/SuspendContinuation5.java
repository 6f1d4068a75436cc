/*
 * Continuation for RippleEffect.execute: invokeSuspend saves the resume value, flags label and
 * calls execute again with this same object, returning whatever execute returns.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RippleEffect ripple;

    public SuspendContinuation5(RippleEffect ripple2, ContinuationImpl completion) {
        super(completion);
        this.ripple = ripple2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.ripple.execute(this);
    }
}
