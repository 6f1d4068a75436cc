/*
 * Holds the state of Sampler.processFirst while it is suspended, keeping the locals it needs to
 * resume.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstContinuation extends ContinuationImpl {
    public AutoCloseable resource;
    public int index;
    public List items;
    public CaptureParams params;
    public long bits;
    public Sampler sampler;
    public Object result;
    public int label;
    public final Sampler owner;

    public FirstContinuation(Sampler handler, ContinuationImpl c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of processFirst, which
        // then reads its state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processFirst(null, 0L, 0, null, this);
    }
}
