/*
 * Continuation state for PdfPageLoader.emit. It holds the resumed result, the state label, and the
 * target, renderer and job kept across a suspension. On resume it re-enters emit with itself and a
 * null first argument.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.pdf.PdfRenderer;
import kotlin.coroutines.Continuation;

public final class RenderSuspendContinuation extends SuspendStep {
    public Object result;
    public int label;
    public RenderTarget target;
    public PdfRenderer renderer;
    public RenderJob job;
    public final PdfPageLoader loader;

    public RenderSuspendContinuation(PdfPageLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit((Object) null, this);
    }
}
