package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableEngine extends ContinuationImpl {
    public int state;
    public Object result;

    public ResumableEngine(Continuation frame) {
        super(frame);
    }

    // Stores the result, flags the frame as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE sets only the sign bit and leaves the lower 31 bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return SuspendTarget.call(this);
    }
}
