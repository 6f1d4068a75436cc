/*
 * Keeps the state of Sampler.processThird, including the sampler in use, while it is suspended.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdContinuation extends ContinuationImpl {
    public int index;
    public List items;
    public CaptureParams params;
    public Sampler sampler;
    public Object result;
    public int label;
    public final Sampler owner;

    public ThirdContinuation(Sampler handler, ContinuationImpl c) {
        super(c);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells processThird that it is resuming and should restore its
        // state from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processThird(null, 0, null, this);
    }
}
