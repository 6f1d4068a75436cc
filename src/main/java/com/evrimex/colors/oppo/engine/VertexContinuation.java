package com.evrimex.colors.oppo.engine;

public final class VertexContinuation extends ContinuationBase {
    public final BokehVertex vertex;
    public int label;
    public Object result;

    public VertexContinuation(BokehVertex bokehVertex, CompletionCollector continuation) {
        super(continuation);
        this.vertex = bokehVertex;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.vertex.emit(null, this);
    }
}
