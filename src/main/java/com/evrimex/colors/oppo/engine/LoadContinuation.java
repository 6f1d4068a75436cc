/*
 * Continuation frame for SuspendingLoader.load. When resumed, it stores the result, flags label
 * and calls load again with itself so the suspended call can continue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingLoader loader;

    public LoadContinuation(SuspendingLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // load receives null as its first argument and this frame as its second.
        return this.loader.load(null, this);
    }
}
