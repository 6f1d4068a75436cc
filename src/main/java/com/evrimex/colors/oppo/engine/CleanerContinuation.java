/*
 * Holds the continuation state for a suspend call made through ContinuationDispatcher. On resume
 * it keeps the result and a label, then hands itself back to the dispatcher's run so execution
 * picks up where it stopped.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanerContinuation extends ContinuationImpl {
    public int label;
    public final ContinuationDispatcher dispatcher;
    public Object result;

    public CleanerContinuation(ContinuationDispatcher continuationDispatcher, CoroutineContinuation continuation) {
        super(continuation);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept here so run can read the value passed on resume.
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.run(null, this);
    }
}
