/*
 * Coroutine continuation for PictureLayerRenderer.render. It keeps the resumed result and the
 * state label between suspensions and re-enters render with itself when resumed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PictureLayerRenderer renderer;

    public SuspendContinuation27(PictureLayerRenderer pictureLayerRenderer, Continuation continuationFrame) {
        super(continuationFrame);
        this.renderer = pictureLayerRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets render tell a resumption with this continuation apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.render(null, this);
    }
}
