package com.evrimex.colors.oppo.engine;

/**
 * Fields keep the state of attenuate across suspension.
 */
public final class SuspendingPipelineContinuation extends ContinuationBase {
    public float amount;
    public AttenuationCodec codec;
    public ConvolutionUnit collector;
    public FloatHolder holder;
    public int label;
    public Object result;
    public float strength;

    public SuspendingPipelineContinuation(CompletionCollector collector) {
        super(collector);
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; attenuate gets null and zero arguments only here.
        this.label |= Integer.MIN_VALUE;
        return AnamorphicAttenuator.attenuate(null, 0.0f, null, null, this);
    }
}
