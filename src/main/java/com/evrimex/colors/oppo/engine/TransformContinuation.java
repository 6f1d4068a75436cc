/*
 * Continuation for a suspending transform: each resume stores the result, sets the sign bit of
 * label and calls execute again with this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTransform transform;

    public TransformContinuation(SuspendTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits keep the saved step, and the sign bit marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.transform.execute(null, this);
    }
}
