/*
 * Continuation for a suspending ComposeGraphicsUtils.execute call. On resume it stores the result,
 * sets the top bit of label, and re-enters execute with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public Throwable failure;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks that this continuation is being resumed, so execute can reuse
        // it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return ComposeGraphicsUtils.execute(null, null, null, this);
    }

    public ResultContinuation5(CompletionCallback completion) {
        super(completion);
    }
}
