/*
 * Serves as the suspension frame for PopoutSampler.sample: on resumption it stores the incoming
 * result, flags the label and calls sample again with null arguments and itself. The sampler then
 * continues from this frame's saved state, and COROUTINE_SUSPENDED is passed straight through.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SamplerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PopoutSampler sampler;

    public SamplerContinuation(PopoutSampler sampler, ContinuationImpl ct) {
        super(ct);
        this.sampler = sampler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit marks the call as a resumption through this frame, not a fresh
        // call.
        this.label      |= 0x80000000;
        this.result  = result;
        final Object run   = sampler.sample(null, null, null, null, null, null, 0, this);
        return run == CoroutineStates.COROUTINE_SUSPENDED ? run : ResultBoxes.box(run);
    }
}
