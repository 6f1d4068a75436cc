/*
 * Keeps the locals of Sampler.processSecond across a suspension so that it can resume at the
 * recorded label.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondContinuation extends ContinuationImpl {
    public int index;
    public List items;
    public CaptureParams params;
    public Object result;
    public int label;
    public final Sampler owner;

    public SecondContinuation(Sampler handler, ContinuationImpl c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so processSecond takes
        // its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processSecond(null, 0, 0, null, this);
    }
}
