/*
 * Continuation whose resumption re-enters SuspendDispatcher.dispatch with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {
    public final SuspendDispatcher dispatcher;
    public int label;
    public Object result;

    public ResumableContinuation5(SuspendDispatcher dispatcher, CompletionCallback completionCallback) {
        super(completionCallback);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is stored first. Then the top bit of label is set while its lower
        // bits are kept, and dispatch is re-entered with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
