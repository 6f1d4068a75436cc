/*
 * Keeps the state of a suspended ContinuationDispatcher.collect call: label marks where collect
 * stopped, and result receives the value it is resumed with. On resumption invokeSuspend stores
 * the value, flags the label and calls collect again with null as the first argument, so collect
 * has to pick up from this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters the dispatcher's collect with itself when resumed.
 */
public final class DispatcherCollectContinuation extends ContinuationImpl {
    public int label;
    public final ContinuationDispatcher dispatcher;
    /**
     * Set before collect is re-entered, so collect can read the resumed value or failure.
     */
    public Object result;

    public DispatcherCollectContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuationHandle) {
        super(continuationHandle);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspending state machine
        this.label |= Integer.MIN_VALUE;
        // Passing this back lets collect read result and continue from label instead of starting
        // over.
        return this.dispatcher.collect(null, this);
    }
}
