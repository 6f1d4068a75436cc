/*
 * Holds the resume state of the suspending ShaderRenderer.renderFrame: the renderer to call back,
 * the last resumed value and the state label. On each resume it calls renderFrame again with
 * itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShaderRendererContinuation extends ContinuationImpl {
    public Object result;
    public final ShaderRenderer renderer;
    public int label;

    public ShaderRendererContinuation(ShaderRenderer shaderRenderer, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.renderer = shaderRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here for renderFrame to read.
        this.result = obj;
        // The sign bit marks a resume, and the low bits still hold the state number.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.renderFrame(this);
    }
}
