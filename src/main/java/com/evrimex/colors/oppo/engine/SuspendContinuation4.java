/*
 * Resumes a suspended call on SuspendDispatcher: it stores the resume value and re-enters dispatch
 * with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public SuspendContinuation4(SuspendDispatcher suspendDispatcher, Continuation callback) {
        super(callback);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, so the state dispatch reads stays
        // intact.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; the stored result and label carry the resumed state.
        return this.dispatcher.dispatch(null, this);
    }
}
