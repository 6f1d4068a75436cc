/*
 * Coroutine continuation frame for BokehVertex.emit: on resume it stores the result and calls emit
 * on the saved vertex with a null value and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class VertexContinuation extends ContinuationImpl {
    public final BokehVertex vertex;
    public int label;
    public Object result;

    public VertexContinuation(BokehVertex bokehVertex, Continuation continuation) {
        super(continuation);
        this.vertex = bokehVertex;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.vertex.emit(null, this);
    }
}
