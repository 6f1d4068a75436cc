/*
 * Continuation used by MotionSpecs.animate: invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls animate again with this object as its only non-default argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return MotionSpecs.animate(null, 0.0F, null, null, this);
    }

    public AnimateContinuation(Continuation continuation) {
        super(continuation);
    }
}
