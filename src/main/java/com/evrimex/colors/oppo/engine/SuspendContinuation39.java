/*
 * Continuation for a suspended call to a stored Suspender. Each resumption records the result,
 * sets the sign bit of state, and calls suspend with a null first argument and this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation39 extends ContinuationImpl {
    public final Suspender suspender;

    public Object result;

    public int state;

    public SuspendContinuation39(Suspender adaptedFunctionReference, ContinuationImpl continuation) {
        super(continuation);
        this.suspender = adaptedFunctionReference;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Returning suspend's result directly lets the call either finish or report suspension to
        // the caller.
        return this.suspender.suspend(null, this);
    }
}
