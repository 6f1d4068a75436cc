/*
 * Coroutine continuation that keeps the suspended state of ShaderEmitter.emit: a PendingEvent, a
 * String, the resume label and the last result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShaderContinuation extends ContinuationImpl {
    public PendingEvent L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ShaderEmitter this$0;

    public ShaderContinuation(ShaderEmitter shaderEmitter, Continuation completion) {
        this.this$0 = shaderEmitter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with this continuation so that emit
        // resumes rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
