/*
 * Continuation that holds a dispatcher and resumes that dispatcher's suspending dispatch call,
 * storing the result it receives.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationDispatcher dispatcher;

    public SuspendingContinuation4(ContinuationDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells dispatch, when re-entered with this continuation,
        // that this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
