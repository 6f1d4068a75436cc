/*
 * Kotlin continuation for SuspendDispatcher.dispatch: when it resumes, it stores the result and
 * calls dispatch again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationCase5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public ContinuationCase5(SuspendDispatcher suspendDispatcher, Continuation callback) {
        super(callback);
        this.dispatcher = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, following Kotlin's compiled
        // suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
