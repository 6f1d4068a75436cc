/*
 * Holds the suspension state for HttpClient.execute: on resume it stores the incoming result, sets
 * the sign bit of label and calls execute again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpClient this$0;

    public EffectContinuation(final HttpClient this$0, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
