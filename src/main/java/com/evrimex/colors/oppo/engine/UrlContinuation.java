/*
 * Carries the suspended state of PipelineRunner.lookup: the request, the value it was resumed with
 * and a label. When resumed, it re-enters lookup.
 */
package com.evrimex.colors.oppo.engine;

public final class UrlContinuation extends SuspendStep {
    public UrlRequest url;
    public Object result;
    public int label;

    public UrlContinuation(StepCallback callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before lookup is re-entered with only this continuation
        // supplied and all other arguments null.
        this.label |= Integer.MIN_VALUE;
        return PipelineRunner.lookup(null, null, null, null, null, null, null, this);
    }
}
