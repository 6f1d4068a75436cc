/*
 * Continuation used to resume LutApplier.applyLut. invokeSuspend saves the incoming result, sets
 * the sign bit of label, and calls applyLut again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LutApplier applier;

    public SuspendResumeContinuation2(LutApplier lutApplier, Continuation completion) {
        super(completion);
        this.applier = lutApplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.label |= 0x80000000;
        outcome = this.applier.applyLut(null, null, this);
        // The suspension marker is passed through unchanged, and any other outcome is boxed.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultBoxes.box(outcome);
    }
}
