package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation for ChannelHolder3.process: invokeSuspend stores the resume value, sets bit 31 of
 * label and re-enters process with 0 and this object.
 */
public final class SuspendingContinuation7 extends ContinuationImpl {
    public int intSlot;
    public Object result;
    public int label;
    public final ChannelHolder3 owner;

    public SuspendingContinuation7(ChannelHolder3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        // OR-ing 0x80000000 sets only the sign bit, so the lower label bits stay as process left
        // them.
        this.label |= 0x80000000;
        return this.owner.process(0, this);
    }
}
