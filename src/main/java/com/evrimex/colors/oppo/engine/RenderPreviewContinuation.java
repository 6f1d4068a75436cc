/*
 * Resumes the suspended renderPreviewInternal call of a LiquidGlassViewModel. Each resumption
 * stores the result and sets the sign bit of state, marking the call as resumed rather than fresh.
 * It then re-enters the function with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderPreviewContinuation extends ContinuationImpl {
    public RenderRequest2 request;
    public Object result;
    public int state;
    public final LiquidGlassViewModel model;

    public RenderPreviewContinuation(LiquidGlassViewModel model, Continuation collector) {
        super(collector);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.model.renderPreviewInternal(null, this);
    }
}
