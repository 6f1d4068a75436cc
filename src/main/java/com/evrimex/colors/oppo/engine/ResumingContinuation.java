/*
 * Continuation for LottieCompositionUtils.load. On resume it stores the result, sets the sign bit
 * of label, and calls load again with itself and null arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object state;

    public ResumingContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LottieCompositionUtils.load(null, null, null, this);
    }
}
