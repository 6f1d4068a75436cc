/*
 * Coroutine continuation frame for AnamorphicAttenuator.attenuate. On resume it stores the result
 * and calls attenuate with null and zero arguments plus itself. Its float and object fields are
 * public and are not set by this class.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingPipelineContinuation extends ContinuationImpl {
    public float amount;
    public AttenuationCodec codec;
    public ConvolutionUnit collector;
    public FloatHolder holder;
    public int label;
    public Object result;
    public float strength;

    public SuspendingPipelineContinuation(Continuation collector) {
        super(collector);
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AnamorphicAttenuator.attenuate(null, 0.0f, null, null, this);
    }
}
