/*
 * Resumes a suspended LutApplier.apply call: invokeSuspend stores the result, sets the top bit of
 * the label and calls apply again with null arguments and itself. A suspension marker is passed
 * through unchanged, and any other result is boxed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class OwnerContinuation extends ContinuationImpl {
    public Object res;
    public int mLabel;
    public final LutApplier mOwner;

    public OwnerContinuation(LutApplier lutApplier, ContinuationImpl continuation) {
        super(continuation);
        mOwner = lutApplier;
    }

    @Override
    public Object invokeSuspend(Object result) {
        res = result;
        mLabel |= Integer.MIN_VALUE;
        Object applied = mOwner.apply(null, null, null, this);
        if (applied == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return applied;
        }
        return ResultBoxes.box(applied);
    }
}
