/*
 * Keeps the suspended state of ImageAnalyzer.initialize and re-enters initialize with itself when
 * the coroutine resumes.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageAnalyzer this$0;

    public InitializeContinuation(ImageAnalyzer analyzer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = analyzer;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.initialize(this);
        // The suspension marker passes through unchanged, while a completed value is wrapped in
        // SuccessResult for the resumer.
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : new SuccessResult(outcome);
    }
}
