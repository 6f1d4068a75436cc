/*
 * Continuation for SuspendHost's suspending invoke. On resumption it stores the result, sets the
 * sign bit of label and calls invoke again with itself, so the host continues from its saved
 * state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallJob extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHost host;

    public SuspendCallJob(SuspendHost suspendHost, Continuation continuation) {
        super(continuation);
        this.host = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
