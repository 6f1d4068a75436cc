/*
 * Holds the state of a suspended MultipartUtil.runSuspending call between suspensions; resuming
 * stores the incoming result, flags the label and re-enters that method with this same object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public TransformTask transform;
    public Object result;
    public int label;

    public ContinuationWrapper(Continuation handle) {
        super(handle);
    }

    @Override
    public final Object invokeSuspend(Object newResult) {
        // The result is stored before re-entry so that the resumed code can read it from this
        // object.
        this.result = newResult;
        // High bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return MultipartUtil.runSuspending(null, this);
    }
}
