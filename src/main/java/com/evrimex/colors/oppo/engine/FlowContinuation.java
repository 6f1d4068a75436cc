/*
 * Holds the suspended state of a SurfaceRenderer.render call: the saved flow state, the last
 * result and the step label. Resuming stores the result, sets the label's top bit and re-enters
 * render with a null first argument and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public FlowState flowState;
    public Object result;
    public int label;
    public final SurfaceRenderer renderer;

    public FlowContinuation(SurfaceRenderer surfaceRenderer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.renderer = surfaceRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.renderer.render(null, this);
    }
}
