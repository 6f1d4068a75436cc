/*
 * Resumption frame for CubeLutProcessor.process. On resume it stores the value, sets the high bit
 * of label and re-enters process with null arguments and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultContinuation8 extends ContinuationImpl {
    public final CubeLutProcessor processor;
    public Object result;
    public int label;

    public ResultContinuation8(CubeLutProcessor cubeLutProcessor, ContinuationImpl completion) {
        super(completion);
        this.processor = cubeLutProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.processor.process(null, null, null, null, this);
        // A suspended outcome is passed straight back unwrapped; any finished outcome is wrapped
        // in ResultWrapper2.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return new ResultWrapper2(outcome);
    }
}
