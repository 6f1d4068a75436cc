/*
 * Continuation frame for ShaderRenderer.render. On resume it stores the resume value in result and
 * sets the top bit of state. It then re-enters render with this same frame, whose savedState field
 * carries the render state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public RenderState savedState;
    public Object result;
    public int state;
    public final ShaderRenderer renderer;

    public ResultContinuation2(ShaderRenderer shaderRenderer, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.renderer = shaderRenderer;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.renderer.render(this);
    }
}
