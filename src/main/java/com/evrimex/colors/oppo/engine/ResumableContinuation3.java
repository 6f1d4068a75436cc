/*
 * A continuation frame that, on resumption, stores the result and sets the sign bit of label. It
 * then calls the static process method again, passing this frame and null for the two other
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3
extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableContinuation3(Continuation continuationFrame) {
        super(continuationFrame);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return LottieCompositionUtils.process(null, null, this);
    }
}
