/*
 * Holds the suspended state of MusicEditor.process. On resume it stores the result and sets the
 * sign bit of label, so process treats the call as a resumption rather than a fresh call. It then
 * re-enters process, which reads its state from this object, not from the null arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class WeightContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MusicEditor this$0;

    public WeightContinuation(MusicEditor collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = this.this$0.process(null, null, false, this);
        if (res == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return res;
        } else {
            return ResultBoxes.box(res);
        }
    }
}
