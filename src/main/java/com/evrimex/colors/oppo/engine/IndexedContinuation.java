package com.evrimex.colors.oppo.engine;

public final class IndexedContinuation extends ContinuationBase {
    public final TransmittanceIndex index;
    public int label;
    public Object result;

    public IndexedContinuation(TransmittanceIndex index, CompletionCollector continuation) {
        super(continuation);
        this.index = index;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so resume sees a re-entry, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.index.resume(null, this);
    }
}
